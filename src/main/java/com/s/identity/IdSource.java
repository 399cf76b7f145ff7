package com.s.identity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out scope numbers for identifiers, each one once.
 */
public final class IdSource {
    private static final AtomicInteger NEXT = new AtomicInteger(1);

    private IdSource() {
    }

    public static int next() {
        return NEXT.getAndIncrement();
    }

    /** The shared scope: identifiers made in it differ by their names. */
    public static int current() {
        return 0;
    }
}
