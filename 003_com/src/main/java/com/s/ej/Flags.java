package com.s.ej;

/**
 * Static flags; hold flagLock when reading or changing them together.
 */
public final class Flags {
    public static int flagA;
    public static int flagB;
    public static final Object flagLock = new Object();
}
