package com.s.util;

import com.s.bytes.ByteData;
import com.s.logging.Logging;

/** A value of a message payload, written to the log when the payload is logged. */
public final class Printer {
    private final String text;

    private Printer(final String text) {
        this.text = text;
    }

    public static Printer ofBytes(final byte[] value) {
        return new Printer(value == null ? "null" : ByteData.wrap(value).toHexString());
    }

    public static Printer ofInt(final int value) {
        return new Printer(Integer.toString(value));
    }

    public void print() {
        Logging.log(text);
    }

    @Override
    public String toString() {
        return text;
    }
}
