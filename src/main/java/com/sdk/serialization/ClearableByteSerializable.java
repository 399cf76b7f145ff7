/*
 * Byte-serialisable type that can also be cleared; its encoder simply hands the work to the
 * ByteSerializable hex encoder.
 */
package com.sdk.serialization;

public interface ClearableByteSerializable extends ByteSerializable, Clearable {
    final class ClearableEncoder {
        public static String encode(final ClearableByteSerializable source) {
            return ByteSerializable.Encoder.encode(source);
        }
    }
}
