/*
 * Clears the connected reader's display: execute checks that a reader is connected, asks the
 * adapter to clear the screen, and then reports success, which runs the base bookkeeping before
 * notifying the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

/**
 * Within this class, the status manager is used only for the connection check, and the adapter is
 * what talks to the reader.
 */
internal class ClearReaderDisplayOperation(
  callback: Callback,
  private val adapter: Adapter,
  private val statusManager: TerminalStatusManager,
  override val exceptionHandler: TerminalOperationExceptionHandler,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  override val repository: TerminalSessionRepository,
) : ExternalOperation<Callback>(callback) {

  override fun sdkRequest(): SdkRequest {
    return SdkRequest.clearReaderDisplay()
  }

  /**
   * Throws before the adapter is called when no reader is connected, so nothing is sent to the
   * reader.
   */
  override fun execute() {
    statusManager.requireConnectedReader()

    // If the adapter throws, execution leaves here and the success report below is skipped.
    adapter.clearReaderDisplay()

    // This is reached only when both the connection check and the adapter call returned normally.
    onSuccess(SdkResponse.success())
  }

  /**
   * Base bookkeeping runs first; the caller's callback is notified last.
   */
  override fun onSuccess() {
    super.onSuccess()
    callback.onSuccess()
  }
}
