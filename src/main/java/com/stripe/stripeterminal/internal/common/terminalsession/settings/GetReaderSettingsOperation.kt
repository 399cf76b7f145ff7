/*
 * Reads the current settings of the connected reader for the caller. `execute` first checks the
 * terminal status for a connected reader, then asks the adapter for the settings and passes them
 * to `onSuccess`. `onSuccess` records a successful SDK response through the base class before
 * handing the settings to the callback, so the logged result is in place before caller code runs.
 * `sdkRequest` provides the label this request is logged under.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class GetReaderSettingsOperation(
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<ReaderSettingsCallback>(callback) {
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.getReaderSettings()
    }

    override fun execute() {
        // This check runs before the adapter is asked, so the adapter is only called once the
        // check has returned.
        statusManager.requireConnectedReader()
        adapter.getReaderSettings().let(::onSuccess)
    }

    /**
     * This is reached only when `getReaderSettings` returns.
     */
    fun onSuccess(readerSettings: ReaderSettings) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
