package com.zalratec.codes;

/** The reader's status that a user interface request shows. */
public enum UiStatus {
    NOT_READY(0x00),
    READY_TO_READ(0x02),
    CARD_READ_SUCCESSFULLY(0x04);

    private final int code;

    UiStatus(final int code) {
        this.code = code;
    }

    public final byte getCode() {
        return (byte) code;
    }
}
