package com.stripe.core.bbpos.hardware

/** Result of reading the RSSI. */
sealed interface RssiReadResult {

    data class Success(val rssi: Int) : RssiReadResult

    /**
     * A failure carries a text reason instead of a signal value.
     */
    data class Failed(val reason: String) : RssiReadResult
}
