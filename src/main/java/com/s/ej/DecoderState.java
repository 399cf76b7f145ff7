/*
 * Holds the loop state for SessionSlot.key1, which reads and writes it only while holding
 * stateLock.
 */
package com.s.ej;

public final class DecoderState {
    public static char stateChar;
    public static int stateIndex;
    public static final Object stateLock = new Object();
}
