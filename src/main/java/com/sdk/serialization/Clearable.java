/*
 * Contract for objects that can discard the contents they hold when asked.
 */
package com.sdk.serialization;

public interface Clearable {
    void clear();
}
