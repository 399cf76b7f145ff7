package com.zalratec.bytes;

/** Byte array helpers of the CVM checks. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** 1 when the two ranges hold the same bytes, else 0. */
    public static int compare(final byte[] first, final int firstOffset, final byte[] second, final int secondOffset,
            final int length) {
        if (first.length < firstOffset + length || second.length < secondOffset + length) {
            return 0;
        }
        for (int i = 0; i < length; i++) {
            if (first[firstOffset + i] != second[secondOffset + i]) {
                return 0;
            }
        }
        return 1;
    }

    /** The bytes as one unsigned big-endian number. */
    public static long toLong(final byte[] bytes) {
        long value = 0;
        for (final byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
