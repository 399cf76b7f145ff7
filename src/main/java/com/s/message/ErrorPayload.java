package com.s.message;

import com.s.errors.ReaderException;
import com.s.hi.CommunicationError;

/** The payload of a reply that reports a failure: a card-link error, or the exception itself. */
public final class ErrorPayload {
    public final CommunicationError error;
    public final Exception exception;

    public ErrorPayload(final CommunicationError error) {
        this.error = error;
        this.exception = null;
    }

    public ErrorPayload(final Exception exception) {
        this.error = exception instanceof ReaderException ? ((ReaderException) exception).getError() : null;
        this.exception = exception;
    }
}
