/*
 * Store of string values keyed by string, with lookup and insert operations.
 */
package com.sdk.keyvalue;

public interface KeyValueStore {
    String get(final String key);

    void put(final String key, final String value);
}
