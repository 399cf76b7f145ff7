/*
 * Turns the callback-based cancel of a CancelableOperation into a blocking call with a time limit.
 * awaitCancel registers a callback that completes a CompletableDeferred on either cancel success
 * or failure. It then blocks the calling thread with runBlocking until that deferred completes or
 * the timeout passes, and logs a warning on timeout.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 30_000 ms is 30 seconds, the longest awaitCancel blocks its caller.
 */
private const val AWAIT_CANCEL_TIMEOUT_MS = 30_000L

/**
 * Starts canceling this [CancelableOperation] and blocks until the cancel callback
 * has fired or [AWAIT_CANCEL_TIMEOUT_MS] milliseconds have passed.
 */
internal fun CancelableOperation<*>.awaitCancel(
  logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
  operationName: String,
  intentId: String,
) {
  logger.i("cancelIntent invoked, canceling ongoing $operationName", "intentId" to intentId)

  // The deferred exists before startCancel is called, so a callback that fires synchronously
  // inside startCancel still completes it.
  val cancelAcknowledged = CompletableDeferred<Unit>().apply {
    startCancel(object : Callback {
      override fun onSuccess() {
        logger.i("cancelIntent $operationName cancel succeeded", "intentId" to intentId)
        complete(Unit)
      }

      override fun onFailure(e: TerminalException) {
        logger.i("cancelIntent $operationName cancel failed", "intentId" to intentId)
        // Failure also completes the deferred, so the wait ends whether or not the cancel went
        // through.
        complete(Unit)
      }
    })
  }

  runBlocking {
    val awaitCancelResult = withTimeoutOrNull(AWAIT_CANCEL_TIMEOUT_MS) {
      cancelAcknowledged.await()
    }

    // withTimeoutOrNull gives null only when the timeout elapsed; otherwise the block yields Unit.
    if (awaitCancelResult == null) {
      logger.w(
        "cancelIntent $operationName timed out waiting for cancel callback",
        "intentId" to intentId
      )
    }
  }
}
