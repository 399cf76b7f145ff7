package com.stripe.transaction.coordinator

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** How long a result screen stays: success and failure each have their own time. */
class TransactionSummaryDelayProvider(
    private val successDelay: Duration = 2.seconds,
    private val failureDelay: Duration = 3.seconds,
) {
    fun get(isSuccess: Boolean): Duration = if (isSuccess) successDelay else failureDelay
}

/** Whether a finished charge gets its summary screen. */
class ChargeSummaryHandler(private val showCompletedChargeSummary: Boolean = true) {
    fun shouldShowCompletedChargeSummary(): Boolean = showCompletedChargeSummary
}
