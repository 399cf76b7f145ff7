package com.s.bytes;

import java.util.Arrays;

/**
 * A byte buffer: the value of a data object, an APDU or a tag number, with hex conversions.
 */
public final class ByteData {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();
    private final byte[] data;

    private ByteData(final byte[] data) {
        this.data = data;
    }

    public static ByteData wrap(final byte[] bytes) {
        return new ByteData(bytes == null ? new byte[0] : bytes);
    }

    public static ByteData fromBytes(final byte[] bytes) {
        return new ByteData(bytes == null ? new byte[0] : bytes.clone());
    }

    public static ByteData allocate(final int size) {
        return new ByteData(new byte[size]);
    }

    public static ByteData ofSize(final int size) {
        return allocate(size);
    }

    public static ByteData fromByte(final byte value) {
        return new ByteData(new byte[] {value});
    }

    /** The int's bytes, most significant first, without leading zero bytes (at least one byte). */
    public static ByteData fromInt(final int value) {
        int size = 4;
        while (size > 1 && (value >>> ((size - 1) * 8)) == 0) {
            size--;
        }
        final byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = (byte) (value >>> ((size - 1 - i) * 8));
        }
        return new ByteData(out);
    }

    public static ByteData ofInt(final int value) {
        return fromInt(value);
    }

    /** Parses hex digits; spaces are ignored. */
    public static ByteData fromHex(final String hex) {
        final String digits = hex == null ? "" : hex.replace(" ", "");
        if (digits.length() % 2 != 0) {
            throw new IllegalArgumentException("Odd number of hex digits: " + hex);
        }
        final byte[] out = new byte[digits.length() / 2];
        for (int i = 0; i < out.length; i++) {
            final int high = Character.digit(digits.charAt(2 * i), 16);
            final int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not hex: " + hex);
            }
            out[i] = (byte) ((high << 4) | low);
        }
        return new ByteData(out);
    }

    public static ByteData of(final String hex) {
        return fromHex(hex);
    }

    public static ByteData of(final byte[] bytes) {
        return wrap(bytes);
    }

    public static ByteData fromString(final String hex) {
        return fromHex(hex);
    }

    public static ByteData ofHex(final String hex) {
        return fromHex(hex);
    }

    public static ByteData parse(final String hex) {
        return fromHex(hex);
    }

    public byte[] bytes() {
        return data;
    }

    public byte[] array() {
        return data;
    }

    public byte[] value() {
        return data;
    }

    public byte[] getBytes() {
        return data;
    }

    public byte[] getValue() {
        return data;
    }

    public byte[] toByteArray() {
        return data.clone();
    }

    public int length() {
        return data.length;
    }

    public boolean isEmpty() {
        return data.length == 0;
    }

    public byte byteAt(final int index) {
        return data[index];
    }

    /** Bytes from (inclusive) to (exclusive). */
    public ByteData slice(final int from, final int to) {
        return new ByteData(Arrays.copyOfRange(data, from, to));
    }

    public void write(final int position, final byte[] source, final int sourcePosition, final int length) {
        System.arraycopy(source, sourcePosition, data, position, length);
    }

    /** Bit {@code bit} (1 = least significant, 8 = most) of the byte at {@code index}. */
    public boolean testBit(final int index, final int bit) {
        return (data[index] & (1 << (bit - 1))) != 0;
    }

    public void wipe() {
        Arrays.fill(data, (byte) 0);
    }

    public boolean matches(final ByteData other) {
        return other != null && Arrays.equals(data, other.data);
    }

    public boolean sameAs(final ByteData other) {
        return matches(other);
    }

    public boolean contains(final ByteData part) {
        outer:
        for (int i = 0; i + part.data.length <= data.length; i++) {
            for (int j = 0; j < part.data.length; j++) {
                if (data[i + j] != part.data[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    public String toHexString() {
        final char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            out[2 * i] = HEX[(data[i] >> 4) & 0x0F];
            out[2 * i + 1] = HEX[data[i] & 0x0F];
        }
        return new String(out);
    }

    public String asString() {
        return toHexString();
    }

    public String asHex() {
        return toHexString();
    }

    /** The bytes read as ASCII text. */
    public String asText() {
        return new String(data, java.nio.charset.StandardCharsets.US_ASCII);
    }

    /** A value of zero bytes only is padding: it isn't checked character by character. */
    public boolean skipsCharacterCheck() {
        for (final byte b : data) {
            if (b != 0) {
                return false;
            }
        }
        return true;
    }

    public String dump() {
        return toHexString();
    }

    public String format() {
        return toHexString();
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ByteData && Arrays.equals(data, ((ByteData) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        return toHexString();
    }
}
