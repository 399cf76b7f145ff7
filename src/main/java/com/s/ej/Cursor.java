/*
 * Holds static cursor characters and positions shared process-wide, with cursorLock as a monitor
 * that callers can synchronise on.
 */
package com.s.ej;

public final class Cursor {
    public static char cursorChar;
    public static int cursorPosA;
    public static char cursorCharB;
    public static int cursorPosB;
    public static int cursorPosC;
    public static int cursorPosD;
    public static int cursorPosE;
    public static final Object cursorLock = new Object();
}
