/*
 * Turns a processing-options response into ProcessingOptionsData by taking the value under tag U
 * and parsing it into a TLV list. Failed responses are wrapped in GetProcessingOptionsError
 * instead.
 */
package com.gardatia.gpo;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.GetProcessingOptionsError;
import com.gardatia.handler.ApduHandler;
import com.s.gpo.ProcessingOptionsData;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class GetProcessingOptionsHandler implements ApduHandler {

    @Override
    public final Object parse(byte[] bytes) {
        byte[] tagValue = com.s.dt.TlvParser.INSTANCE.getTagValue(bytes, com.talrolio.mpos.sdk.core.emv.tlv.As.U.tag());
        List tlvs = tagValue != null ? com.s.dt.TlvParser.INSTANCE.parseTlvs(tagValue) : null;
        // A missing tag or a null parse result both become an empty list, so ProcessingOptionsData
        // is never given null.
        if (tlvs == null) {
            tlvs = CollectionsKt.emptyList();
        }
        return new ProcessingOptionsData(tlvs);
    }

    @Override
    public final ApduError createError(byte[] bytes) {
        return new GetProcessingOptionsError(bytes);
    }
}
