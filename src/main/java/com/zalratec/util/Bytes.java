package com.zalratec.util;

import java.util.Arrays;

/** Byte-array comparisons. */
public final class Bytes {
    private Bytes() {
    }

    /**
     * Compares length bytes of a from aOffset with those of b from bOffset as unsigned numbers,
     * most significant first: 1 when a's are greater, -1 when smaller, 0 when equal.
     */
    public static int compare(final byte[] a, final int aOffset, final byte[] b, final int bOffset, final int length) {
        return Integer.signum(Arrays.compareUnsigned(a, aOffset, aOffset + length, b, bOffset, bOffset + length));
    }
}
