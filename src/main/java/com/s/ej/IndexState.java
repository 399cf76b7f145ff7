/*
 * Holds static index characters and ints, with indexLock as a shared monitor.
 */
package com.s.ej;

public final class IndexState {
    public static char indexChar;
    public static int indexA;
    public static char indexB;
    public static int indexC;
    public static final Object indexLock = new Object();
}
