/*
 * Stopwatch that adds up time from System.nanoTime: start records a mark, stop adds the span since
 * that mark, and reset sets both back to zero.
 */
package com.sdk.timing;

public final class NanoStopwatch implements Stopwatch {
    private long elapsed;
    private long startedAt;
    private final int divisor = 1_000_000;

    @Override
    public final long getElapsedMillis() {
        // Integer division drops the remainder, so 1,999,999 ns is reported as 1 ms.
        return this.elapsed / this.divisor;
    }

    @Override
    public final void start() {
        this.startedAt = System.nanoTime();
    }

    @Override
    public final void stop() {
        // A zero mark means the stopwatch is not running, so a stop without a start, or a second
        // stop, adds nothing.
        if (this.startedAt > 0) {
            this.elapsed += System.nanoTime() - this.startedAt;
            this.startedAt = 0;
        }
    }

    @Override
    public final void reset() {
        this.elapsed = 0;
        this.startedAt = 0;
    }
}
