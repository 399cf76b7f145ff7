/*
 * Parses a PPSE selection response by extracting the value under tag w and handing it to the
 * injected TypedParser. The resulting FciTemplate, or null, is then wrapped in
 * SelectPPSEResponseContent. Failures become SelectApduError.
 */
package com.gardatia.select;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.gardatia.handler.ApduHandler;
import com.gardatia.handler.TypedParser;
import com.s.p.ProprietaryTemplateDataPpse;
import com.s.p.FciTemplate;
import com.s.af.SelectPPSEResponseContent;

public final class PpseHandler implements ApduHandler {

    /**
     * Supplied by the caller, so this handler only locates the tag w value and leaves decoding of
     * the template structure to whichever parser is injected.
     */
    private final TypedParser<ProprietaryTemplateDataPpse> templateParser;

    public PpseHandler(TypedParser<ProprietaryTemplateDataPpse> typedParser) {
        this.templateParser = typedParser;
    }

    @Override
    public final ApduError createError(byte[] bytes) {
        return new SelectApduError(bytes);
    }

    @Override
    public final Object parse(byte[] bytes) {
        // When the tag is missing, the parser is not called and the content wraps null.
        byte[] tagValue = com.s.dt.TlvParser.getTagValue(bytes, com.talrolio.mpos.sdk.core.emv.tlv.As.w.tag());
        FciTemplate<ProprietaryTemplateDataPpse> template = null;
        if (tagValue != null) {
            template = this.templateParser.parse(tagValue);
        }
        return new SelectPPSEResponseContent(template);
    }
}
