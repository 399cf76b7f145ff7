package com.shared.util

/**
 * The Application Priority Indicator: its low four bits give the priority, 1 the highest, 0 none.
 */
object PriorityIndicator {
    @JvmStatic
    fun decode(indicator: Byte): Int = indicator.toInt() and 0x0F
}
