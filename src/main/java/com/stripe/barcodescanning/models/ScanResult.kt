package com.stripe.barcodescanning.models

import com.stripe.proto.api.sdk.BarcodeFormat
import com.stripe.proto.api.sdk.ScanResult as ScanResultPb

/** How a barcode scan on the reader ended: one case of the reader's ScanResult. */
sealed class ScanResult {
    data class Success(val scanData: String, val format: BarcodeFormat) : ScanResult()
    object UserCanceled : ScanResult()
    object Canceled : ScanResult()
    object Timeout : ScanResult()
    data class Failure(val errorCode: ScanResultPb.ErrorCode, val message: String) : ScanResult()

    companion object {
        /** The case that the reader's answer holds; an answer holding none is a failure. */
        fun fromProto(result: ScanResultPb): ScanResult = when {
            result.success != null -> Success(result.success.scan_data, result.success.format)
            result.user_canceled != null -> UserCanceled
            result.canceled != null -> Canceled
            result.timeout != null -> Timeout
            else -> Failure(
                result.failure?.error_code ?: ScanResultPb.ErrorCode.GENERIC_ERROR,
                result.failure?.message ?: "The reader gave no scan result",
            )
        }
    }
}
