package com.zalratec.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;

/** The application interchange profile (82). */
public class ByteFlags extends Command {
    public ByteFlags(final ByteData value, final Command parent) {
        super(130, value, parent);
    }

    /** Byte 1 bit 5: cardholder verification is supported. */
    public final boolean isCvmSupported() {
        return value().length() > 0 && (value().byteAt(0) & 0x10) != 0;
    }

    /** Byte 1 bit 2: on device cardholder verification is supported. */
    public final boolean isDeviceCvmSupported() {
        return value().length() > 0 && (value().byteAt(0) & 0x02) != 0;
    }
}
