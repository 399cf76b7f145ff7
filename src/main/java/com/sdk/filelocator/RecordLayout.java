/*
 * Describes a four-byte locator record. The first byte is split by shift 3 and mask 0xF8 with 0x04
 * ORed in, and offsets 1 to 3 each hold a single byte value.
 */
package com.sdk.filelocator;

public final class RecordLayout {
    final int recordLength;
    final int firstOffset;
    final int bitsOr;
    final int bitMask;
    final int secondOffset;
    final int thirdOffset;
    final int shiftBits;

    public RecordLayout() {
        this.recordLength = 4;
        this.firstOffset= 1;
        this.bitsOr= 0x04;
        this.bitMask= 0xf8;
        this.secondOffset= 2;
        this.thirdOffset = 3;
        this.shiftBits = 3;
    }
}
