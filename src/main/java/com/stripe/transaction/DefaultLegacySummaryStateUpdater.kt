package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.transaction.coordinator.LegacySummaryStateUpdater
import kotlinx.coroutines.CoroutineScope

/** Ends a hold by cancelling its job, so the forced state goes out at once. */
internal class DefaultLegacySummaryStateUpdater(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : LegacySummaryStateUpdater(updateState, scope, loggerFactory) {
    override fun cancelPause() {
        statePause?.cancel()
        statePause = null
    }
}
