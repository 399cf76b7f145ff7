/*
 * Parses record-read responses. A body starting with templateTag is reduced to the value under tag
 * Z, and anything else is kept as raw data with the trailer cut off. Failures become
 * ReadRecordError.
 */
package com.gardatia.readrecord;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError;
import com.gardatia.handler.ApduHandler;
import com.sdk.readrecord.ReadDataResponseContent;
import com.sdk.readrecord.ReadRecordResponseContent;

import kotlin.collections.ArraysKt;

public final class TlvContentHandler implements ApduHandler {
    private final int trailerLength = 2;
    private final byte templateTag = (byte)112;
    @Override
    public final ApduError createError(byte[] bytes) {
        return new ReadRecordError(bytes);
    }

    @Override
    public final Object parse(byte[] bytes) {
        // The XOR with true acts as a non-empty check, and it must come first because first()
        // throws on an empty array.
        if (bytes.length == 0 ^ true && ArraysKt.first(bytes) == templateTag) {
            byte[] tagValue = com.s.dt.TlvParser.INSTANCE.getTagValue(bytes, com.talrolio.mpos.sdk.core.emv.tlv.As.Z.tag());
            return new ReadRecordResponseContent(tagValue == null ? new byte[0] : tagValue);
        }
        // Not a template: keep the raw bytes without the trailing ones.
        return new ReadDataResponseContent(bytes.length > trailerLength ? ArraysKt.copyOfRange(bytes, 0, bytes.length - trailerLength) : bytes);
    }
}
