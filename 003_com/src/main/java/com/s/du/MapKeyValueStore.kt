package com.s.du

/**
 * Defaults to a new empty mutable map, so each instance starts with no entries.
 */
class MapKeyValueStore(private val entries: Map<String, String> = mutableMapOf()) : KeyValueStore {
}
