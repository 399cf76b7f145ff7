package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader

/**
 * Gives the hardware reader behind the connected reader, or null when none is connected.
 */
fun interface ReaderProvider {
    fun get(): Reader?
}
