package com.s.exceptions;

/**
 * Card data that doesn't hold what its format requires.
 */
public class CardDataException extends RuntimeException {
    public CardDataException(final String message) {
        super(message);
    }

    public CardDataException(final Throwable cause) {
        super(cause);
    }
}
