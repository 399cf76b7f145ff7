/*
 * Final exception type. Its only public constructor takes a message.
 */
package com.s.exception;

public final class SdkException extends SdkBaseException {
    private SdkException() {
        this(null);
    }
    public SdkException(String message) {
        super(message);
    }
}
