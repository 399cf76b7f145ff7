package com.stripe.stripeterminal.external.models

import com.stripe.proto.api.sdk.BarcodeFormat
import com.stripe.proto.api.sdk.ScannerLocation
import com.stripe.proto.api.sdk.ScannerType

/** A barcode scanner of the reader: its kind, where it sits, what it reads, and whether it has a light. */
data class ScannerInfo(
    val type: ScannerType,
    val location: ScannerLocation,
    val supportedFormats: List<BarcodeFormat> = emptyList(),
    val hasLight: Boolean = false,
)

/** How to scan: with which scanners (none: any), for which formats (none: all), and for how long. */
data class ScanOptions(
    val scanners: List<ScannerInfo> = emptyList(),
    val formats: List<BarcodeFormat> = emptyList(),
    val showControls: Boolean = false,
    val enableLight: Boolean = false,
    val timeoutMs: Long? = null,
)

/** What a scan read. */
data class ScanResult(val data: String, val format: BarcodeFormat)
