/*
 * Declares text-resource entries for an option prompt (a fixed header, plus selection and
 * card-amount lines that each pass one string argument) and a shared, counter-throttled cache of
 * the runtime's free heap.
 */
package com.app.options

import com.app.common.TextResource
import com.stripe.cots.R

class OptionItems {
    data object Header : TextResource(R.string.message_choose_an_option)
    data class SelectionOption(private val selection: String) : TextResource(R.string.selection_option, selection)
    data class CardAmount(private val amount: String) : TextResource(R.string.card_amount, amount)

    companion object {
        @JvmField
        var memoryCallCount = 0

        @JvmField
        var lastFreeMemory = 0

        // Re-reads the free heap size only once every 5766352 calls
        @JvmStatic
        fun freeMemorySample(): Int {
            val count = memoryCallCount
            memoryCallCount = count + 1
            // Call 0 reads the heap, and calls 1 through 5766351 return the cached value.
            if (count % 5766352 != 0) {
                return lastFreeMemory
            }
            // Clamping before narrowing makes a heap larger than Int.MAX_VALUE bytes read as
            // Int.MAX_VALUE instead of wrapping.
            lastFreeMemory = Runtime.getRuntime().freeMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            return lastFreeMemory
        }
    }
}
