/*
 * Start, stop and reset timing, with the elapsed time read in milliseconds.
 */
package com.sdk.timing;

public interface Stopwatch {
    long getElapsedMillis();

    void start();

    void reset();

    void stop();
}
