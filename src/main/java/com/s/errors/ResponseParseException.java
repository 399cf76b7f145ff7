package com.s.errors;

/**
 * A card response that couldn't be parsed.
 */
public class ResponseParseException extends Exception {
    public ResponseParseException() {
        super();
    }

    public ResponseParseException(final String message, final Throwable cause) {
        super(message, cause);
    }

    public ResponseParseException(final String message) {
        super(message);
    }

    public ResponseParseException(final Throwable cause) {
        super(cause);
    }
}
