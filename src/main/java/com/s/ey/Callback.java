package com.s.ey;

/**
 * Callback run through {@link Callbacks}.
 */
public interface Callback {
    /**
     * Called when the callback is run.
     */
    void invoke();
}
