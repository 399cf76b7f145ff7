package com.stripe.barcodescanning.transform

import com.stripe.barcodescanning.models.ScanResult
import com.stripe.proto.api.sdk.ScanResult.ErrorCode
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.proto.api.sdk.ScanOptions as ScanOptionsPb
import com.stripe.proto.api.sdk.ScannerInfo as ScannerInfoPb
import com.stripe.stripeterminal.external.models.ScanOptions as PublicScanOptions
import com.stripe.stripeterminal.external.models.ScanResult as PublicScanResult
import com.stripe.stripeterminal.external.models.ScannerInfo as PublicScannerInfo

/** Turns the reader's barcode models (its protos) into the public ones and back. */
class BarcodeScannerModelTransformer {
    fun toPublic(scanners: List<ScannerInfoPb>): List<PublicScannerInfo> =
        scanners.map { PublicScannerInfo(it.type, it.location, it.supported_formats, it.has_light) }

    fun toInternal(options: PublicScanOptions): ScanOptionsPb = ScanOptionsPb(
        scanners = options.scanners.map { ScannerInfoPb(it.type, it.location, it.supportedFormats, it.hasLight) },
        formats = options.formats,
        show_controls = options.showControls,
        enable_light = options.enableLight,
        timeout_ms = options.timeoutMs ?: 0,
    )

    fun toPublic(result: ScanResult.Success): PublicScanResult = PublicScanResult(result.scanData, result.format)

    /** The error that a scan which did not succeed reports; null for a success. */
    fun toPublicException(result: ScanResult): TerminalException? = when (result) {
        is ScanResult.Success -> null
        ScanResult.UserCanceled -> TerminalException(TerminalErrorCode.CANCELED, "The barcode scan was canceled on the reader")
        ScanResult.Canceled -> TerminalException(TerminalErrorCode.CANCELED, "The barcode scan was canceled")
        ScanResult.Timeout -> TerminalException(TerminalErrorCode.CANCELED, "The barcode scan timed out")
        is ScanResult.Failure -> TerminalException(
            when (result.errorCode) {
                ErrorCode.INVALID_REQUEST -> TerminalErrorCode.INVALID_REQUIRED_PARAMETER
                ErrorCode.SCANNER_UNAVAILABLE, ErrorCode.SCANNER_NOT_FOUND, ErrorCode.UNSUPPORTED_DEVICE ->
                    TerminalErrorCode.UNSUPPORTED_OPERATION
                ErrorCode.GENERIC_ERROR, ErrorCode.ERROR_CODE_INVALID -> TerminalErrorCode.UNEXPECTED_SDK_ERROR
            },
            result.message,
        )
    }
}
