/*
 * Holds three static int registers and a lock that callers can synchronise on.
 */
package com.s.ej;

public final class Registers {
    public static int registerA;
    public static int registerB;
    public static int registerC;
    public static final Object registerLock = new Object();
}
