/*
 * Stores string values by key in a map, which put writes to after casting it to a mutable map.
 */
package com.s.du

import com.sdk.keyvalue.KeyValueStore

class MapKeyValueStore(private val entries: Map<String, String> = mutableMapOf()) : KeyValueStore {
    override fun get(key: String): String? = entries[key]

    override fun put(key: String, value: String) {
        (entries as MutableMap<String, String>)[key] = value
    }
}
