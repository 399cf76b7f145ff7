/*
 * Lists the barcode scanners available through the connected reader and delivers them to a
 * DiscoverScannersCallback as public ScannerInfo models. The work runs inside the
 * CancelableOperation base through executeIfNotCanceled. It first requires a connected reader,
 * then checks the barcode-scanning feature flag, then makes one synchronous adapter query. The
 * result is converted by the transformer and reported as success. Cancellation finishes
 * immediately, because there is no in-flight adapter work to stop.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.barcode

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoverScannersCallback
import com.stripe.stripeterminal.external.models.ScannerInfo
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
 * Operation to discover available barcode scanners.
 */
internal class DiscoverScannersOperation(
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    private val transformer: BarcodeScannerModelTransformer,
    private val transactionRepository: TransactionRepository,
    private val featureFlagsProvider: ReaderFeatureFlagsProvider,
    callback: DiscoverScannersCallback,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val repository: TerminalSessionRepository,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CancelableOperation<DiscoverScannersCallback>(callback) {
    /**
     * A getter rather than a stored value, so each read asks the adapter for its current type.
     */
    override val adapterType: AdapterType
        get() = adapter.adapterType()

    /**
     * Also re-read on every access, so the base always uses the transaction repository's current
     * context.
     */
    override val cancelableOperationContext: CancelableOperationContext
        get() = transactionRepository.cancelableOperationContext

    /**
     * Order matters: the connection check runs before the feature flag, and the adapter is only
     * touched once both pass.
     */
    override fun executeIfNotCanceled() {
        // check reader connection
        statusManager.requireConnectedReader()

        // With the flag off, the operation fails with UNSUPPORTED_OPERATION and the adapter is
        // never queried.
        if (!featureFlagsProvider.featureFlags.enable_barcodescanning) {
            onFailure(
                TerminalException(
                    TerminalErrorCode.UNSUPPORTED_OPERATION,
                    message = "Barcode scanning is not enabled"
                )
            )
            // Without this return, a failed operation would also go on to report success.
            return
        }

        // A blocking call that returns the internal scanner models. Any exception it throws is
        // left to the base class and exception handler.
        val scanners = adapter.discoverScanners()

        onSuccess(transformer.toPublic(scanners))
    }

    /**
     * A private overload that records the base success response first and then hands the converted
     * list to the public callback.
     */
    private fun onSuccess(scanners: List<ScannerInfo>) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(scanners)
    }

    /**
     * Identifies this operation as a scanner-discovery request to the base class.
     */
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.discoverScanners()
    }

    /**
     * The base cancel bookkeeping runs first. Cancellation is then reported as successful at once,
     * with no adapter call.
     */
    override fun startCancel(callback: Callback) {
        super.startCancel(callback)
        onCancelSuccess()
    }
}
