package com.gardatia.tags;

import com.s.bytes.ByteData;

/** The terminal verification results (95), five bytes of flags. */
public class TerminalCapabilityConfig extends Command {
    public TerminalCapabilityConfig(final ByteData value) {
        super(149, value.isEmpty() ? ByteData.allocate(5) : value);
    }

    /** Byte 1 bit 6: ICC data missing. */
    public final void enableFeature6Alt() {
        value().bytes()[0] |= 0x20;
    }

    /** Byte 3 bit 8: cardholder verification was not successful. */
    public final void setCvmFailed() {
        value().bytes()[2] |= (byte) 0x80;
    }

    /** Byte 3 bit 7: unrecognised CVM. */
    public final void setUnrecognisedCvm() {
        value().bytes()[2] |= 0x40;
    }

    /** Byte 3 bit 3: online PIN entered. */
    public final void setOnlinePinEntered() {
        value().bytes()[2] |= 0x04;
    }
}
