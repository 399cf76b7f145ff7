/*
 * Ends the current payment flow, but when several resets are queued only the one created last
 * acts. Each instance claims a job id when it is constructed, and `run` compares that id with the
 * repository's latest one. A mismatch means a newer reset was constructed since, so this one skips
 * the reset. The run is bracketed by a start and end trace, and the end trace carries the skip
 * flag and the payment status before and after.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.terminalsession.InternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository

internal class ResetPaymentStateOperation(
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository,
    private val statusManager: TerminalStatusManager,
    private val resetPaymentStateRepository: ResetPaymentStateRepository,
) : InternalOperation(logger, repository) {
    /**
     * The id is taken at construction, not at run time, so construction order decides the winner.
     * Example: A is built, then B; when A runs, the latest id is B's, so A is skipped and B
     * resets.
     */
    private val id: String = resetPaymentStateRepository.getAndSetLatestResetJobId()

    override fun run() {
        logger.startOperation(ResetPaymentStateTrace.Request, ResetPaymentStateTrace.ID)
        super.run()
        // Captured before the possible reset so the trace can show the status change; when the
        // reset is skipped, `old` and `new` come from reads with no reset in between.
        val old = statusManager.paymentStatus
        // Only the most recently queued reset job actually resets; older ones are skipped.
        val skipped = id != resetPaymentStateRepository.latestResetJobId
        if (!skipped) {
            logger.d("ResetPaymentStateOperation: Resetting payment state.")
            statusManager.endPaymentFlow()
        }
        val new = statusManager.paymentStatus
        super.onSuccess()
        logger.endOperation(ResetPaymentStateTrace.Result(skipped, old, new), ResetPaymentStateTrace.ID)
    }
}
