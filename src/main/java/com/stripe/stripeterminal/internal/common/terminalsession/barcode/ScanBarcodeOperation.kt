/*
 * Performs one barcode scan on the connected reader and reports either a public ScanResult or a
 * TerminalException through ScanBarcodeResultCallback. Like discovery, it first requires a
 * connected reader and the barcode-scanning feature flag. It converts the public ScanOptions to
 * the internal form and calls the adapter synchronously. The internal result is then mapped:
 * Success becomes a public result, and every other variant becomes an exception. Unlike discovery,
 * cancelling also tells the adapter to stop the scan before cancellation is reported.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.barcode

import com.stripe.barcodescanning.models.ScanResult as InternalScanResult
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ScanBarcodeResultCallback
import com.stripe.stripeterminal.external.models.ScanOptions
import com.stripe.stripeterminal.external.models.ScanResult as PublicScanResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.CancelableOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader
import com.stripe.transaction.CancelableOperationContext
import com.stripe.transaction.TransactionRepository

/**
 * Operation to scan a barcode with the connected reader.
 */
internal class ScanBarcodeOperation(
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    private val options: ScanOptions,
    private val transformer: BarcodeScannerModelTransformer,
    private val transactionRepository: TransactionRepository,
    private val featureFlagsProvider: ReaderFeatureFlagsProvider,
    callback: ScanBarcodeResultCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CancelableOperation<ScanBarcodeResultCallback>(callback) {
    /**
     * Re-read from the adapter on every access rather than cached.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Taken from the transaction repository on every access, so it follows the repository's
     * current context.
     */
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    /**
     * The connection check comes first. Options are converted only after the feature flag passes.
     */
    override fun executeIfNotCanceled() {
        // check reader connection
        statusManager.requireConnectedReader()

        // A disabled flag fails the operation with UNSUPPORTED_OPERATION before the scan options
        // are ever converted.
        if (!featureFlagsProvider.featureFlags.enable_barcodescanning) {
            onFailure(
                TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    message = "Barcode scanning is not enabled"
                )
            )
            // Stops execution so that a failed operation does not also start a scan.
            return
        }

        // The options supplied at construction are converted here, at execution time, not when the
        // operation is created.
        val scanOptions = transformer.toInternal(options)
        // Blocks until the adapter returns an internal result. A cancel can end it through
        // cancelScanBarcode.
        val result = adapter.scanBarcode(scanOptions)

        onResult(result)
    }

    /**
     * Only the Success variant counts as success; every other variant is routed to failure.
     */
    private fun onResult(result: InternalScanResult) {
        when (result) {
            is InternalScanResult.Success -> {
                onSuccess(transformer.toPublic(result))
            }

            else -> {
                // The transformer may return null for a result it cannot map. In that case
                // UNEXPECTED_SDK_ERROR is used, so a non-success result always produces a failure.
                val exception =
                    transformer.toPublicException(result) ?: TerminalException(
                        TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                        message = "Unexpected barcode scanning result"
                    )

                onFailure(exception)
            }
        }
    }

    /**
     * The base class records the success response before the caller's callback receives the
     * converted result.
     */
    private fun onSuccess(scanResult: PublicScanResult) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(scanResult)
    }

    /**
     * Identifies this operation as a barcode-scan request to the base class.
     */
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.scanBarcode()
    }

    /**
     * The order is: base cancel bookkeeping, then the adapter is told to stop scanning, then
     * cancellation is reported as successful.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        adapter.cancelScanBarcode()
        onCancelSuccess()
    }
}
