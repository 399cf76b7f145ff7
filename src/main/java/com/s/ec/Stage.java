/*
 * Integer stage constants 1 to 3; getValues returns a clone, so callers cannot alter the shared
 * array.
 */
package com.s.ec;

public final class Stage {
    public static final int FIRST = 1;
    public static final int SECOND = 2;
    public static final int THIRD = 3;
    private static final int[] VALUES = {FIRST, SECOND, THIRD};

    public static int[] getValues() {
        return VALUES.clone();
    }

    protected Stage() {
    }
}
