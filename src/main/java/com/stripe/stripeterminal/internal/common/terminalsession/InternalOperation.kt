package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

/**
 * API for operations that don't have a public callback.
 */
internal open class InternalOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : Operation() {

    /**
     * Does nothing unless overridden, so calling cancel on a plain InternalOperation has no
     * effect.
     */
    open fun cancel() {
        // no-op by default
    }
}
