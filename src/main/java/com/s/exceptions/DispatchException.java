package com.s.exceptions;

/**
 * A request to a component that ended in an error.
 */
public class DispatchException extends RuntimeException {
    public DispatchException(final String message) {
        super(message);
    }

    public DispatchException(final Throwable cause) {
        super(cause);
    }
}
