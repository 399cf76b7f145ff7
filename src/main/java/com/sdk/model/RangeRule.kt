/*
 * Holds a coded, labelled integer range plus an optional predicate, defaulting to always true;
 * toString renders JSON.
 */
package com.sdk.model

import com.sdk.serialization.JsonSerializer
import kotlin.ranges.IntRange

class RangeRule @JvmOverloads constructor(val code: String,
                                          val range: IntRange,
                                          val label: String,
                                          private val predicate: (Int) -> Boolean = { true }) {
    fun accepts(i: Int): Boolean {
        // Short-circuits: for range 1..5, accepts(7) returns false without calling the predicate.
        return range.contains(i) && predicate(i)
    }

    override fun toString(): String {
        return JsonSerializer.toJson(this)
    }
}
