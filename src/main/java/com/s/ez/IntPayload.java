/*
 * Carries a single int value; log prints nothing.
 */
package com.s.ez;

public final class IntPayload extends BasePayload {

    public int value;

    public IntPayload(int amount) {
        this.value = amount;
    }

    @Override
    public void log() {
    }
}
