/*
 * Waits for a card reader event under a timeout. A timer stops the transaction with TIMEOUT after
 * the step's timeoutMillis, while a reader listener cancels that timer and then completes and
 * proceeds when an event arrives.
 */
package com.s.outcome

import com.s.ec.SaaSConsumer
import com.s.flow.StopReason
import com.s.ec.TransactionContext
import com.s.listener.ReaderListener
import com.s.outcomestate.OutcomeState

internal class ReaderEventWait : SaaSConsumer {
    override fun execute(context: TransactionContext) {
        val timeoutMillis = (context.stepData() as OutcomeState).timeoutMillis
        val timer = context.runAfter(timeoutMillis) {
            context.stop(StopReason.TIMEOUT)
        }
        context.cardReader().listen(object : ReaderListener {
            override fun onEvent() {
                // Cancelling first keeps the timeout from stopping a transaction that has already
                // moved on after the event.
                timer.cancel()
                context.complete()
                context.proceed()
            }
        })
    }

    companion object {
        private var callCount = 0
        private var cachedMemory = 0

        private fun sampleMemory(): Int {
            val i = callCount++
            if (i % 8258686 != 0) return cachedMemory
            return Runtime.getRuntime().totalMemory().toInt().also { cachedMemory = it }
        }
    }
}
