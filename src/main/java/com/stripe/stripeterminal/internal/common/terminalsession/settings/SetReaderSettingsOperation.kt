/*
 * Applies caller-supplied settings parameters to the connected reader and returns the settings the
 * reader reports afterwards. `execute` requires a connected reader through the status manager,
 * then calls the adapter with the stored parameters. The adapter's resulting `ReaderSettings`, not
 * the input parameters, goes to `onSuccess`. `onSuccess` records success with the base class first
 * and then invokes the callback. The same `ReaderSettingsCallback` type as the get operation is
 * used, so callers receive settings in the same form for both.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class SetReaderSettingsOperation(
    private val params: ReaderSettingsParameters,
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
) : ExternalOperation<ReaderSettingsCallback>(callback) {
    override fun sdkRequest(): SdkRequest {
        return SdkRequest.setReaderSettings()
    }

    override fun execute() {
        // The connection check comes first, so the parameters are only sent to the adapter after
        // it returns.
        statusManager.requireConnectedReader()
        adapter.setReaderSettings(params).let(::onSuccess)
    }

    /**
     * Receives the adapter's returned settings, which may differ from the requested `params`; the
     * callback is called only after the base success record.
     */
    fun onSuccess(readerSettings: ReaderSettings) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
