/*
 * Defines an option label that yields a text resource; IndexedLabel holds a label with an integer
 * index and hands both back through plain accessors.
 */
package com.app.options

import com.app.common.TextResource

sealed interface OptionLabel {
    fun label(): TextResource

    data class IndexedLabel(
        private val label: TextResource,
        private val index: Int
    ) : OptionLabel {
        fun index(): Int {
            return index
        }

        override fun label(): TextResource {
            return label
        }

        override fun toString(): String {
            return "Application(label=$label, index=$index)"
        }
    }
}
