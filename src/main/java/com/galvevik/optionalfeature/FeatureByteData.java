/*
 * Parses a feature byte array. When the array holds more than the three-byte header, the first
 * byte becomes a ByteInfo flag set. Three indexes then select the two value bytes and the start of
 * the remainder; each index comes from reflectively invoking a method, named by decodeName, on a
 * ByteInfo.Bit constant. All derived fields are fixed in the constructor. The array is kept as
 * given, so clear wipes it in place and toByteArray exposes that same array, while copy parses a
 * fresh copy.
 */
package com.galvevik.optionalfeature;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

import com.s.dn.ByteInfo;
import com.s.dt.TlvParser;
import com.sdk.serialization.ClearableByteSerializable;

public final class FeatureByteData implements ClearableByteSerializable {
    private static final byte[] ENCODED_NAMES = {};
    private static final int DECODE_SEED;
    private final byte[] data;
    private final int lengthOffset;
    private final int headerSize;
    public final boolean hasExtendedData;
    private final ByteInfo info;
    public final int firstByte;
    private final int secondByte;
    public final byte[] remainder;
    public final boolean hasBoth;
    public final boolean hasThirdFlag;
    public final boolean hasSecondFlag;

    static {
        DECODE_SEED = 192;
    }

    /**
     * If any reflective lookup fails, control leaves the labelled block and the failure's cause,
     * or else the failure itself, is rethrown through sneakyThrow without being declared or
     * wrapped.
     */
    public FeatureByteData(byte[] data) {
        try {
            this.data = data;
            lengthOffset = 3;
            headerSize = 3;
            // Only arrays longer than headerSize are parsed. A length of 3 or less yields zero for
            // both bytes, a one-element zero remainder and an empty ByteInfo.
            hasExtendedData = data.length > headerSize;
            info = hasExtendedData ? new ByteInfo(ArraysKt.first(data)) : new ByteInfo();
            Throwable failure;
            // Bit positions are read through an accessor resolved by reflection
            lookup: {
                int first;
                if (hasExtendedData) {
                    ByteInfo.Bit bit = ByteInfo.Bit.SECOND;
                    int index;
                    try {
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        index = (Integer) ByteInfo.Bit.class.getMethod((String) name[0], null)
                                .invoke(bit, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    // Keeps the top five bits of the unsigned byte: 0xF8 (248) shifted right by 3
                    // gives 31, while 0x07 gives 0.
                    first = Byte.toUnsignedInt(data[index]) >> 3;
                } else {
                    first = 0;
                }
                firstByte = first;
                int second;
                if (hasExtendedData) {
                    ByteInfo.Bit bit = ByteInfo.Bit.THIRD;
                    int index;
                    try {
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        index = (Integer) ByteInfo.Bit.class.getMethod((String) name[0], null)
                                .invoke(bit, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    second = Byte.toUnsignedInt(data[index]);
                } else {
                    second = 0;
                }
                secondByte = second;
                byte[] rest;
                if (hasExtendedData) {
                    ByteInfo.Bit bit = ByteInfo.Bit.FOURTH;
                    int index;
                    try {
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName(zero, zero, zero, name);
                        index = (Integer) ByteInfo.Bit.class.getMethod((String) name[0], null)
                                .invoke(bit, null);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break lookup;
                    }
                    // Copies from the looked-up index to the end, so the remainder is a separate
                    // array that clear does not wipe.
                    rest = ArraysKt.copyOfRange(data, index, data.length);
                } else {
                    rest = new byte[]{0b00000000};
                }
                remainder = rest;
                // Needs the FIRST flag and both value bytes to be non-zero. Without extended data
                // both bytes are 0, so hasBoth is false.
                hasBoth = info.isSet(ByteInfo.Bit.FIRST) && firstByte > 0 && secondByte > 0;
                hasThirdFlag = info.isSet(ByteInfo.Bit.THIRD);
                hasSecondFlag = info.isSet(ByteInfo.Bit.SECOND);
                return;
            }
            // An InvocationTargetException carries the exception thrown inside the invoked method
            // as its cause, so that exception is what reaches the caller. A failure with no cause
            // is thrown as it is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String describe() {
        return ClearableByteSerializable.ClearableEncoder.encode(this);
    }

    @Override
    public final void clear() {
        // Wipes the array passed to the constructor, which is also the array toByteArray returns
        // and which callers may still hold.
        TlvParser.wipe(data);
    }

    @Override
    public final String toString() {
        return describe();
    }

    public final FeatureByteData copy() {
        // Copies the bytes first so that the new instance can be cleared without touching this
        // one; the copy is parsed again by the constructor.
        return new FeatureByteData(Arrays.copyOf(data, data.length));
    }

    /**
     * Builds length*4+7 bytes. The first is 111 - start*3, and each later byte is the previous one
     * minus the encoded byte at the advancing position, minus one. The result goes into out[0].
     */
    private static void decodeName(byte offset, int length, byte start, Object[] out) {
        int size = length * 4;
        int position = 3 - offset * 4;
        int current = 111 - start * 3;
        byte[] encoded = ENCODED_NAMES;
        byte[] decoded = new byte[size + 7];
        int last = size + 6;
        int index;
        if (encoded == null) {
            current = position + -last - 1;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) current;
            position++;
            if (index == last) {
                // String(byte[], int hibyte) uses each byte as the low eight bits of a char, with
                // hibyte 0 as the upper bits.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            current = current + -encoded[position] - 1;
        }
    }

    @Override
    public final byte[] toByteArray() {
        // Returns the internal array itself, not a copy.
        return data;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
