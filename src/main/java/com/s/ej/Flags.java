package com.s.ej;

/**
 * Static flags; hold lock when reading or changing them together.
 */
public final class Flags {
    public static int index;
    public static int seed;
    public static final Object lock = new Object();
}
