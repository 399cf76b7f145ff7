package com.s.logging;

/** The process-wide log handler; with none set, log lines are dropped. */
public final class Logging {
    private static volatile LogHandler handler;

    private Logging() {
    }

    public static void setHandler(final LogHandler logHandler) {
        handler = logHandler;
    }

    public static void log(final String line) {
        final LogHandler current = handler;
        if (current != null) {
            current.log(line);
        }
    }
}
