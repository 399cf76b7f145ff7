package com.gardatia.tags;

import com.s.bytes.ByteData;
import com.s.hi.CvmOutcome;
import com.s.hi.OutcomeStatus;
import com.s.hi.TagClass;

/**
 * The outcome parameter set (DF8129): status, start, online response data, CVM, the presence flags
 * (UI request on outcome, on restart, data record, discretionary data), alternate interface, field
 * off request and removal timeout.
 */
public class OutcomeParameterSet extends Command {
    public OutcomeParameterSet(final ByteData value) {
        super(14647593, value.isEmpty() ? ByteData.fromHex("F0F0F0F000F0FF00") : value);
    }

    public final OutcomeStatus getStatus() {
        return OutcomeStatus.fromCode(value().byteAt(0));
    }

    public final void setStatus(final OutcomeStatus status) {
        value().bytes()[0] = status.getCode();
    }

    public final void setStart(final TagClass start) {
        value().bytes()[1] = start.getCode();
    }

    public final CvmOutcome getCvm() {
        return CvmOutcome.fromCode(value().byteAt(3));
    }

    /** Sets the CVM that the outcome asks for. */
    public final void update(final CvmOutcome cvm) {
        value().bytes()[3] = cvm.getCode();
    }

    /** Byte 5 bit 4: a receipt is required. */
    public final void setSignatureRequired(final boolean required) {
        setFlag(0x08, required);
    }

    public final void setUiRequestOnOutcome(final boolean present) {
        setFlag(0x80, present);
    }

    public final void setUiRequestOnRestart(final boolean present) {
        setFlag(0x40, present);
    }

    public final void setDataRecordPresent(final boolean present) {
        setFlag(0x20, present);
    }

    /** Byte 7: the field off request (hold time; 0xFF: none). */
    public final void setFieldOffRequest(final byte request) {
        value().bytes()[6] = request;
    }

    private void setFlag(final int mask, final boolean on) {
        final byte[] bytes = value().bytes();
        bytes[4] = (byte) (on ? bytes[4] | mask : bytes[4] & ~mask);
    }
}
