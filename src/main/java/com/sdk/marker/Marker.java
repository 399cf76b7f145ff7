/*
 * Marker interface exposing one shared Companion instance, which its private constructor keeps
 * unique.
 */
package com.sdk.marker;

public interface Marker {
    Companion INSTANCE = Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
