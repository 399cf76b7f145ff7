/*
 * Holds a static lock counter and the monitor object that goes with it.
 */
package com.s.ej;

public final class LockHolder {
    public static int lockCount;
    public static final Object lockObject = new Object();
}
