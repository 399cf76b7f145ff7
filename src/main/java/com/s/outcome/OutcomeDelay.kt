/*
 * Holds the outcome before the flow continues. The outcome request's hold time is scaled by a
 * multiplier and scheduled as a deferred step. That step shows any pending UI request and then
 * proceeds; without a hold, the flow proceeds at once.
 */
package com.s.outcome

import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext
import com.s.outcomestate.OutcomeState

/**
 * @property defaultHoldTime 如果没有指定时长的情况下默认的超时时长
 * @property multiplier 倍率
 */
internal class OutcomeDelay : SaaSConsumer {
    private val defaultHoldTime = 0L
    private val multiplier = 100

    override fun execute(context: TransactionContext) {
        val outcomeRequest = (context.stepData() as OutcomeState).outcomeRequest
        val delay = outcomeRequest?.holdTime?.toLong() ?: defaultHoldTime
        // A hold time of 5 gives 500. A missing hold time gives 0, which fails the check below and
        // proceeds immediately.
        val timeout = delay * multiplier

        if (context.session().holdOutcome && timeout > defaultHoldTime) {
            context.runAfter(timeout) {
                val pendingRequest = (context.stepData() as OutcomeState).pendingRequest
                if (pendingRequest != null) context.showUi(pendingRequest)
                context.proceed()
            }
        } else context.proceed()
    }
}
