package com.zalratec.util;

/** A running count that salts the obfuscator's hidden calls. */
public final class Ticks {
    private static int count;

    private Ticks() {
    }

    public static synchronized int next() {
        return count++;
    }
}
