package com.s.dn;

/**
 * One byte of a bit-mapped data object (TTQ, TVR, CTQ...). Bits are numbered as EMV does: the
 * first is the least significant (b1), the eighth the most significant (b8).
 */
public final class ByteInfo {
    /** A bit of the byte, by number. */
    public interface Position {
        /** By default the bit is the enum constant's place: FIRST is b1. */
        default int mask() {
            return 1 << ((Enum<?>) this).ordinal();
        }
    }

    public enum Bit implements Position {
        FIRST(1), SECOND(2), THIRD(3), FOURTH(4), FIFTH(5), SIXTH(6), SEVENTH(7), EIGHTH(8),
        BIT_1(1), BIT_2(2), BIT_3(3), BIT_4(4), BIT_5(5), BIT_6(6), BIT_7(7), BIT_8(8);

        private final int mask;

        Bit(final int number) {
            this.mask = 1 << (number - 1);
        }

        @Override
        public int mask() {
            return mask;
        }
    }

    public enum Slot implements Position {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    public enum BitPosition implements Position {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    public enum Flag implements Position {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    public enum ByteIndex implements Position {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    private int value;

    public ByteInfo() {
        this((byte) 0);
    }

    public ByteInfo(final byte value) {
        this.value = value & 0xFF;
    }

    /** Bits from b1 up; missing ones are clear. */
    public ByteInfo(final boolean[] bits) {
        for (int i = 0; i < bits.length && i < 8; i++) {
            if (bits[i]) {
                value |= 1 << i;
            }
        }
    }

    public boolean isSet(final Position bit) {
        return (value & bit.mask()) != 0;
    }

    public void set(final Position bit, final boolean on) {
        value = on ? value | bit.mask() : value & ~bit.mask();
    }

    public byte byteValue() {
        return (byte) value;
    }

    public byte[] toByteArray() {
        return new byte[] {(byte) value};
    }

    public void reset() {
        value = 0;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof ByteInfo && ((ByteInfo) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return String.format("%02X", value);
    }
}
