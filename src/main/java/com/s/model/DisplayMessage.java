package com.s.model;

import com.s.hi.UiMessage;

/**
 * What the reader asks its display to show: the message (EMV message identifier) and the data
 * object of the user-interface request it came from.
 */
public final class DisplayMessage {
    public final UiMessage message;
    public final byte[] requestData;

    public DisplayMessage(final UiMessage message, final byte[] requestData) {
        this.message = message;
        this.requestData = requestData;
    }

    @Override
    public String toString() {
        return message == null ? "N/A" : message.toString();
    }
}
