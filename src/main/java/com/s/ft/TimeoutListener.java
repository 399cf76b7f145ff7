package com.s.ft;

/** Told once a DelayedInvoker's delay has passed. */
public interface TimeoutListener {
    void onTimeout();
}
