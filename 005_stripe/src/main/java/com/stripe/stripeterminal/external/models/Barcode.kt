package com.stripe.stripeterminal.external.models

/** A barcode scanner attached to the reader. */
data class ScannerInfo(val id: String, val name: String? = null)

/** How to scan: how long to wait for a barcode. */
data class ScanOptions(val timeoutMs: Long? = null)

/** What a scan read. */
data class ScanResult(val data: String, val symbology: String? = null)
