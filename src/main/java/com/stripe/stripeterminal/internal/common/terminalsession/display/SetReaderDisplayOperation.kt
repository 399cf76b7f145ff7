/*
 * Shows a cart on the connected reader's display as an external operation. Execution first checks
 * that the cart's currency is recognised and that a reader is connected, then passes the cart to
 * the adapter and reports success. That success then invokes the caller's callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.display

import com.stripe.currency.CurrencyCode
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.Cart
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class SetReaderDisplayOperation(
  val cart: Cart,
  callback: Callback,
  private val statusManager: TerminalStatusManager,
  private val adapter: Adapter,
  override val exceptionHandler: TerminalOperationExceptionHandler,
  override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  override val repository: TerminalSessionRepository,
) : ExternalOperation<Callback>(callback) {

  override fun sdkRequest(): SdkRequest {
    return SdkRequest.setReaderDisplay(cart)
  }

  /**
   * The currency is checked before the connection, so a cart with an unknown currency fails on the
   * currency even when no reader is connected.
   */
  private fun checkPreconditions() {
    // A null result from the lookup means the currency string matched no code. The error message
    // repeats the string exactly as it was given.
    with(CurrencyCode.getByCodeIgnoreCase(cart.currency)) {
      if (this == null) {
        throw TerminalException(
          errorCode = TerminalErrorCode.INVALID_REQUIRED_PARAMETER,
          errorMessage = "Unsupported currency ${cart.currency}"
        )
      }
    }

    statusManager.requireConnectedReader()
  }

  override fun execute() {
    checkPreconditions()

    // If either check or this call throws, onSuccess is skipped and the caller's callback is not
    // given a success.
    adapter.setReaderDisplay(cart)

    onSuccess(SdkResponse.success())
  }

  /**
   * The base success handling runs before the caller is notified.
   */
  override fun onSuccess() {
    super.onSuccess()
    callback.onSuccess()
  }
}
