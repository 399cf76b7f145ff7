package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ScanResult
import com.stripe.stripeterminal.external.models.ScannerInfo

interface DiscoverScannersCallback : ErrorCallback {
    fun onSuccess(scanners: List<ScannerInfo>)
}

interface ScanBarcodeResultCallback : ErrorCallback {
    fun onSuccess(result: ScanResult)
}
