package com.s.payloads;

import com.s.model.DisplayMessage;

public final class DisplayPayload {
    public final DisplayMessage message;

    public DisplayPayload(final DisplayMessage message) {
        this.message = message;
    }
}
