package com.talrolio.mpos.sdk.core.exception;

/** The reader SDK's checked exception. */
public class MposException extends Exception {
    public MposException(final String message) {
        super(message);
    }

    public MposException(final Throwable cause) {
        super(cause);
    }
}
