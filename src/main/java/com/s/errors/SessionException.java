package com.s.errors;

/**
 * A step of the card session that couldn't be done.
 */
public class SessionException extends Exception {
    public SessionException(final String message) {
        super(message);
    }

    public SessionException(final Throwable cause) {
        super(cause);
    }
}
