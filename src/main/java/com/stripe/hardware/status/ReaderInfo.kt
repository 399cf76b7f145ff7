package com.stripe.hardware.status

/**
 * What a reader reports about itself: its serial number and the raw fields of its report
 * (setting versions and the like, by the names the reader gives them), null when it sent none.
 */
data class ReaderInfo(
    val serial: String?,
    val rawReaderData: Map<String, Any?>?,
)
