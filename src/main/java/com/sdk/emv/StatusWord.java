package com.sdk.emv;

/**
 * Status words (SW1 SW2) that a card ends its answers with.
 */
public enum StatusWord {
    SUCCESS(0x90, 0x00);

    private final byte sw1;
    private final byte sw2;

    StatusWord(final int sw1, final int sw2) {
        this.sw1 = (byte) sw1;
        this.sw2 = (byte) sw2;
    }

    /** Whether a card's whole answer ends with this status word. */
    public boolean matches(final byte[] response) {
        return response != null && response.length >= 2
                && response[response.length - 2] == sw1 && response[response.length - 1] == sw2;
    }
}
