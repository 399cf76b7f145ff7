/*
 * Types that can be turned into bytes; Encoder hex-encodes an instance's toByteArray output
 * through ByteCodec.toHex.
 */
package com.sdk.serialization;

import com.s.dq.ByteCodec;

public interface ByteSerializable {
    byte[] toByteArray();

    final class Encoder {
        public static String encode(final ByteSerializable source) {
            return ByteCodec.toHex(source.toByteArray());
        }
    }
}
