/*
 * Holds two static slot ints and a lock that callers can synchronise on.
 */
package com.s.ej;

public final class SlotState {
    public static int slotA;
    public static int slotB;
    public static final Object slotLock = new Object();
}
