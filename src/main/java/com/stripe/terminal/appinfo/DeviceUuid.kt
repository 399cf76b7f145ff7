package com.stripe.terminal.appinfo

import com.stripe.strings.escape

/**
 * A UUID identifying this device. [value] is the escaped form of the raw value.
 */
data class DeviceUuid(private val rawValue: String) {
    /**
     * Escaped once at construction; data class equality and hashCode still use only rawValue.
     */
    val value: String = escape(rawValue)
}
