package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The kernel configuration (DF811B). */
public class StatusItem extends Command {
    public StatusItem(final ByteData value) {
        super(14647579, value);
    }

    /** Bit 6: on device cardholder verification supported. */
    public final boolean isDeviceCvmEnabled() {
        return value().length() > 0 && (value().byteAt(0) & 0x20) != 0;
    }
}
