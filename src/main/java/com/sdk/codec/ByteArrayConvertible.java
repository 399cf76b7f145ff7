package com.sdk.codec;

import com.s.dq.ByteCodec;

/**
 * Something that has a byte form (an APDU, its header, its data); its text form is those bytes in
 * hex.
 */
public interface ByteArrayConvertible {
    byte[] toByteArray();

    default String toHexString() {
        return DefaultImpls.toHexString(this);
    }

    static String hexOf(final ByteArrayConvertible convertible) {
        return DefaultImpls.toHexString(convertible);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String toHexString(final ByteArrayConvertible convertible) {
            return ByteCodec.toHex(convertible.toByteArray());
        }
    }
}
