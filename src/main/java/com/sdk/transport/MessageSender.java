package com.sdk.transport;

/**
 * Interface to send raw byte messages.
 */
public interface MessageSender {
    /**
     * Writes raw message data.
     *
     * @param data raw message data
     */
    void write(byte[] data);

    /**
     * Sends raw message data.
     *
     * @param data raw message data
     */
    void send(byte[] data);
}
