/*
 * Copies the byte range from i inclusive to i2 exclusive. If the copy fails, it returns a
 * zero-filled array of length max(i2 - i, 0) instead.
 */
package com.s.util;

import com.s.registry.ComponentRegistry;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

public final class SafeByteCopy {
    public final byte[] copy(byte[] bArr, int i, int i2) {
        // Example: i = 5 and i2 = 2 give a fallback size of 0 rather than -3, which new byte[]
        // would reject.
        return copy(bArr, i, i2, RangesKt.coerceAtLeast(i2 - i, 0));
    }

    // Falls back to a zero-filled array of the given size when the range is invalid.
    private static byte[] copy(byte[] bArr, int i, int i2, int i3) {
        byte[] copied;
        Throwable failure = null;
        try {
            copied = ArraysKt.copyOfRange(bArr, i, i2);
        } catch (Throwable th) {
            copied = null;
            failure = th;
        }
        if (failure != null) {
            ComponentRegistry.Companion companion = ComponentRegistry.INSTANCE;
            copied = new byte[i3];
        }
        return copied;
    }
}
