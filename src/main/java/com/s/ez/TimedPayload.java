/*
 * Carries a byte array and two ints, and prints each through its own Printer when logged.
 */
package com.s.ez;

import com.s.util.Printer;

public final class TimedPayload extends BasePayload {

    public final byte[] entity;

    public final int startValue;

    public final int timer;

    /**
     * Logged in the order entity, start, timer.
     */
    public TimedPayload(byte[] entity, int start, int timer) {
        // The array is stored as given, not copied, so later changes by the caller show up in the
        // log.
        this.entity = entity;
        this.startValue = start;
        this.timer = timer;
    }

    @Override
    public void log() {
        Printer.ofBytes(entity)
                .print();
        Printer.ofInt(startValue)
                .print();
        Printer.ofInt(timer)
                .print();
    }
}
