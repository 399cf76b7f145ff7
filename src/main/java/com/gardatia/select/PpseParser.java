/*
 * Decodes the proprietary template of a PPSE response. It keeps only TLVs with the precertified
 * tag, takes that tag's content, and passes it to the inherited parseChild. The result becomes the
 * issuer data of ProprietaryTemplateDataPpse.
 */
package com.gardatia.select;

import com.gardatia.parser.BerTlvParser;
import com.gardatia.handler.ResponseParser;
import com.s.p.FciIssuerDataPpse;
import com.s.p.ProprietaryTemplateDataPpse;

public final class PpseParser extends BerTlvParser {
    public PpseParser(ResponseParser responseParser) {
        super(responseParser);
    }

    @Override
    public final Object parse(byte[] bytes) {
        byte[] content = findTlvByTag(com.s.dt.TlvParser.filterByTags(bytes, com.talrolio.mpos.sdk.core.emv.tlv.As.precertified.tag()),
                com.talrolio.mpos.sdk.core.emv.tlv.As.precertified.tag()).getContent();
        // The child result must be an FciIssuerDataPpse or the cast throws ClassCastException; no
        // content gives null issuer data.
        FciIssuerDataPpse cardGroupList = content != null ? (FciIssuerDataPpse) parseChild(content) : null;
        return new ProprietaryTemplateDataPpse(cardGroupList);
    }

    public static int counter;
    public static int pid;

    // Returns the cached process id, re-read once every 7877400 calls.
    public static int nextPid() {
        // On the first call counter is 0, so remainder is 0 and the pid is read; calls 2 through
        // 7877400 then return the cached value.
        int remainder = counter % 7877400;
        counter += 1;
        if (remainder != 0) {
            return pid;
        }
        pid = android.os.Process.myPid();
        return pid;
    }
}
