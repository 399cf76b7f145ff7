/*
 * Holds a static build counter and a lock object that callers can synchronise on.
 */
package com.s.ej;

public final class CounterState {
    public static int buildCount;
    public static final Object buildLock = new Object();
}
