package com.gardatia.tags;

import com.s.bytes.ByteData;

/**
 * The terminal capabilities (9F33). Its byte of index 1 is the CVM capability: bit 8 plaintext PIN
 * by the ICC, 7 enciphered PIN online, 6 signature, 5 enciphered PIN offline, 4 no CVM.
 */
public class CommandDevice extends Command {
    public CommandDevice(final ByteData value) {
        super(40755, value);
    }

    public final boolean isFlag1Bit8() {
        return isSet(0x80);
    }

    public final boolean isFlag1Bit7() {
        return isSet(0x40);
    }

    public final boolean isFlag1Bit6() {
        return isSet(0x20);
    }

    public final boolean isFlag1Bit5() {
        return isSet(0x10);
    }

    public final boolean isFlag1Bit4() {
        return isSet(0x08);
    }

    private boolean isSet(final int mask) {
        return value().length() > 1 && (value().byteAt(1) & mask) != 0;
    }
}
