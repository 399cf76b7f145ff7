/*
 * Selects an application on a background thread by walking the entry point's candidate list. The
 * iterator is kept in the session, so each pass takes the next candidate after the last one tried.
 */
package com.s.selection

import com.s.ec.SaaSConsumer
import com.s.flow.StopReason
import com.s.ec.TransactionContext

internal class AppSelector : SaaSConsumer {
    override fun execute(context: TransactionContext) {
        context.eventsOnBackground(run = {
            with(context) {
                // Try the candidates in order until one is selected or none is left.
                while (true) {
                    session().entryPoint.run {
                        // The iterator is created from Dashboard only once. Build becomes null
                        // when the iterator is exhausted, which stops the transaction with
                        // NO_CANDIDATE.
                        if (this.Connect == null) this.Connect = this.Dashboard.listIterator()
                        this.Build = this.Connect?.takeIf { it.hasNext() }?.next()
                    }
                    when (val app = session().entryPoint.Build) {
                        null -> stop(StopReason.NO_CANDIDATE)
                        else -> {
                            val result = cardReader().select(app.Build())
                            // A failed select loops on to the next candidate instead of stopping.
                            if (!result.isSuccessful()) continue
                            session().selectResult = result.value()
                            proceed()
                        }
                    }
                    break
                }
            }
        })
    }
}
