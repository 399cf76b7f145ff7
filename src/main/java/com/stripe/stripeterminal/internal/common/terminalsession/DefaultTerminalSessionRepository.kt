/*
 * Holds the session's mutable state: the last refund parameters and the operation in progress.
 * When nothing runs, the operation in progress is a shared NullOperation placeholder. reset clears
 * both.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.RefundParameters

/**
 * The default implementation of [TerminalSessionRepository].
 */
internal class DefaultTerminalSessionRepository(
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : TerminalSessionRepository {
    override var previousRefundParams: RefundParameters? = null

    /**
     * Declared before operationInProgress so it is already set when that initializer calls
     * nullOperation(). The same instance is reused for every reset.
     */
    private val nullOp = NullOperation(logger, this)
    override var operationInProgress: TerminalRunnable = nullOperation()

    override fun reset() {
        previousRefundParams = null
        operationInProgress = nullOperation()
    }

    override fun nullOperation(): NullOperation = nullOp
}
