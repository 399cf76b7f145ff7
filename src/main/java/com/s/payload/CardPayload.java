/*
 * Contract for a payload that exposes its length and its raw bytes.
 */
package com.s.payload;

public interface CardPayload {
    int getLength();
    byte[] getBytes();
}
