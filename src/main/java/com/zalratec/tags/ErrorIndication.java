package com.zalratec.tags;

import com.gardatia.tags.Command;
import com.s.bytes.ByteData;
import com.s.hi.CommunicationError;
import com.s.hi.KernelError;
import com.s.hi.ProcessingStatus;
import com.s.hi.UiMessage;

/**
 * The error indication (DF8115): L1, L2 and L3 errors, the card's SW1 SW2 and the message to show
 * on error, one byte each (SW1 SW2 two).
 */
public class ErrorIndication extends Command {
    public ErrorIndication(final ByteData value) {
        super(14647573, value.isEmpty() ? ByteData.fromHex("0000000000FF") : value);
    }

    public final void setL1Error(final CommunicationError error) {
        value().bytes()[0] = error.getCode();
    }

    public final void setL2Error(final KernelError error) {
        value().bytes()[1] = error.getCode();
    }

    public final void setL3Error(final ProcessingStatus error) {
        value().bytes()[2] = error.getCode();
    }

    public final void setSw12(final short sw12) {
        value().bytes()[3] = (byte) (sw12 >> 8);
        value().bytes()[4] = (byte) sw12;
    }

    public final void setMessageOnError(final UiMessage message) {
        value().bytes()[5] = message.getCode();
    }
}
