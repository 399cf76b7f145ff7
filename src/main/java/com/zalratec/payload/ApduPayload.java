package com.zalratec.payload;

import com.s.bytes.ByteData;

/** An APDU: the command sent to the card, or the response it gave (null when it gave none). */
public final class ApduPayload {
    public final ByteData command;

    public ApduPayload(final ByteData command) {
        this.command = command;
    }
}
