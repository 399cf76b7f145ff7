/*
 * Single-method callback that the session calls once its connector is connected.
 */
package com.s.session;

public interface SessionCallback {
    void onReady();
}
