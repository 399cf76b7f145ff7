package com.s.errors;

import com.s.hi.CommunicationError;

/**
 * A failure of the card link (level 1): time-out, transmission or protocol error.
 */
public class ReaderException extends Exception {
    private final CommunicationError error;

    public ReaderException(final CommunicationError error) {
        super(error.getMessage());
        this.error = error;
    }

    public ReaderException(final String message) {
        super(message);
        this.error = CommunicationError.TRANSMISSION_ERROR;
    }

    public final CommunicationError getError() {
        return error;
    }
}
