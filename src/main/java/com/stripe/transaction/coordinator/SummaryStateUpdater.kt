package com.stripe.transaction.coordinator

import com.stripe.transaction.TransactionStateSummary
import kotlin.time.Duration

/**
 * Publishes the screens of a transaction. A screen given with a duration stays that long; screens
 * that come meanwhile are held and only the latest goes out when it ends, unless one is forced.
 */
interface SummaryStateUpdater {
    /** Whether a screen is held and the one waiting is Empty. */
    val isPendingTransitionToEmpty: Boolean

    fun isPausing(): Boolean

    fun update(state: TransactionStateSummary, force: Boolean = false, duration: Duration? = null)
}
