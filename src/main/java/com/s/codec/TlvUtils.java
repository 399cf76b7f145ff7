package com.s.codec;

import com.s.bytes.ByteData;

import java.util.Arrays;

/**
 * BER-TLV field readers: tag fields, length fields and tag numbers.
 */
public final class TlvUtils {
    private TlvUtils() {
    }

    /**
     * The tag field that starts at offset: one byte, or more when the low five bits of the first
     * byte are all set, continuing while bit 8 of each next byte is set.
     */
    public static ByteData readTag(final byte[] data, final int offset) {
        int end = offset + 1;
        if ((data[offset] & 0x1F) == 0x1F) {
            while (end < data.length && (data[end] & 0x80) != 0) {
                end++;
            }
            end++;
        }
        if (end > data.length) {
            throw new IllegalArgumentException("Tag field runs past the data");
        }
        return ByteData.wrap(Arrays.copyOfRange(data, offset, end));
    }

    /** Size of a length field from its first byte: 1, or 1 + n for the long form 0x8n. */
    public static int lengthFieldSize(final byte first) {
        return (first & 0x80) == 0 ? 1 : 1 + (first & 0x7F);
    }

    /** The value length that the length field at offset gives. */
    public static long readLength(final byte[] data, final int offset) {
        final byte first = data[offset];
        if ((first & 0x80) == 0) {
            return first;
        }
        final int count = first & 0x7F;
        if (offset + count >= data.length) {
            throw new IllegalArgumentException("Length field runs past the data");
        }
        long length = 0;
        for (int i = 1; i <= count; i++) {
            length = (length << 8) | (data[offset + i] & 0xFF);
        }
        return length;
    }

    /** The tag field's bytes as one big-endian int, e.g. 9F 02 gives 0x9F02. */
    public static int parseTag(final byte[] tagField) {
        int tag = 0;
        for (final byte b : tagField) {
            tag = (tag << 8) | (b & 0xFF);
        }
        return tag;
    }
}
