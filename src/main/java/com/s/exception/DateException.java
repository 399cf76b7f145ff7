/*
 * Checked exception carrying a message for rejected or unusable date input.
 */
package com.s.exception;

public final class DateException extends Exception {
    public DateException(String message) {
        super(message);
    }
}
