/*
 * Builds the directory list of a PPSE response. collectGroups repeatedly finds the value under tag
 * o and reads its group, application, application-data and two extra TLVs. It appends a
 * DirectoryEntry numbered from 0, cuts the consumed bytes off the front, and searches again until
 * nothing is left.
 */
package com.gardatia.select;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.parser.BerTlvParser;
import com.s.p.CardApplication;
import com.s.dq.ByteConverter;
import com.s.p.DirectoryEntry;
import com.s.p.FciIssuerDataPpse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class TlvGroupParser extends BerTlvParser {
    /**
     * Hex text for the fallback application-data value; it is converted once, when defaultTlv is
     * built.
     */
    private final String tagHex = "0F";
    /**
     * Number of bytes counted in front of each entry value when trimming the input between passes.
     */
    private final int headerLength = 2;
    /**
     * A single instance is shared by every entry that lacks application data, and it uses the same
     * tag Q.
     */
    private final Tlv defaultTlv = new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.As.Q.tag(), ByteConverter.hexToBytes(this.tagHex));

    @Override
    public final Object parse(byte[] bytes) {
        List<DirectoryEntry> arrayList = new ArrayList<>();
        // Input without tag o leaves the list empty, which gives an FciIssuerDataPpse with no
        // entries.
        collectGroups(bytes, arrayList, 0);
        return new FciIssuerDataPpse(arrayList);
    }

    private final void collectGroups(byte[] bytes, List<DirectoryEntry> list, int index) {
        while (true) {
            byte[] entry = com.s.dt.TlvParser.getTagValue(bytes, com.talrolio.mpos.sdk.core.emv.tlv.As.o.tag());
            if (entry == null) {
                break;
            }
            // Only these five tags are kept, so each findTlvByTag below searches this filtered
            // list, not the whole entry.
            List<Tlv> tlvs = com.s.dt.TlvParser.filterByTags(entry, com.talrolio.mpos.sdk.core.emv.tlv.As.j.tag(),
                    com.talrolio.mpos.sdk.core.emv.tlv.As.k.tag(), com.talrolio.mpos.sdk.core.emv.tlv.As.Q.tag(),
                    com.talrolio.mpos.sdk.core.emv.tlv.As.ag.tag(), com.talrolio.mpos.sdk.core.emv.tlv.As.af.tag());
            Tlv groupTlv = findTlvByTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.As.j.tag());
            Tlv appTlv = findTlvByTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.As.k.tag());
            Tlv appDataTlv = findTlvByTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.As.Q.tag());
            // findTlvByTag must return a Tlv object here; only its content may be null.
            if (appDataTlv.getContent() == null) {
                appDataTlv = this.defaultTlv;
            }
            CardApplication application = new CardApplication(appTlv, appDataTlv);
            Tlv extraTlv = findTlvByTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.As.ag.tag());
            Tlv extraTlv2 = findTlvByTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.As.af.tag());
            // The index records the entry's position in encounter order, counting up from the
            // value first passed in.
            list.add(new DirectoryEntry(groupTlv, application, extraTlv, extraTlv2, index));
            // Stops when no bytes remain after this entry and its header.
            if (bytes.length <= entry.length + this.headerLength) {
                break;
            }
            // Drops the entry value plus headerLength bytes, e.g. a 10-byte entry drops 12, and
            // then the search starts again on what remains.
            bytes = ArraysKt.copyOfRange(bytes, entry.length + this.headerLength, bytes.length);
            index++;
        }
    }
}
