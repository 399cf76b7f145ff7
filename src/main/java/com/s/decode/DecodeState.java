package com.s.decode;

/**
 * Shared counters of the obfuscator's static string decoders. The counters are static, so a decode
 * holds {@link #lock} while it runs.
 */
public final class DecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;
    public static int count;
    public static int offset;
    public static char current;
    public static char previous;
    public static int rotation;

    private DecodeState() {}
}
