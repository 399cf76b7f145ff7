/*
 * Contract for looking up a card payload by an integer ordinal.
 */
package com.s.payload;

public interface CardPayloadProvider {
    CardPayload get(int ordinal);
}
