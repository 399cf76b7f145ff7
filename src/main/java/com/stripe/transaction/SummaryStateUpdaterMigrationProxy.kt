package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.transaction.coordinator.DefaultSummaryStateUpdater
import com.stripe.transaction.coordinator.SummaryStateUpdater
import javax.inject.Provider
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope

/**
 * Roundabout way to enable one or the other implementation of the state updater. We hook into
 * feature flag provider and switch out the implementation if the flag value changes.
 */
class SummaryStateUpdaterMigrationProxy(
    updateState: (TransactionStateSummary) -> Unit,
    scope: CoroutineScope,
    loggerFactory: LoggerFactory,
    private val featureFlagProvider: Provider<ReaderFeatureFlags>
) : SummaryStateUpdater {
    // Lazy so that it's only constructed if the flag value sticks
    private val newSummaryStateUpdater by lazy {
        DefaultSummaryStateUpdater(updateState, scope, loggerFactory)
    }

    // lazy so that it's only constructed if the flag value sticks
    private val legacySummaryStateUpdater by lazy {
        DefaultLegacySummaryStateUpdater(updateState, scope, loggerFactory)
    }

    /**
     * The flag is read once at construction, so the first update already uses a chosen
     * implementation.
     */
    private var selectedImplementation: SummaryStateUpdater = selectImplementation()

    /**
     * Pausing is tracked by the selected implementation. update() asks it directly rather than the
     * proxy.
     */
    override fun isPausing(): Boolean = false // Proxy implementation never pauses

    /**
     * Follows the current selection, so the value can change after the flag flips.
     */
    override val isPendingTransitionToEmpty: Boolean
        get() = selectedImplementation.isPendingTransitionToEmpty

    override fun update(
        state: TransactionStateSummary,
        force: Boolean,
        pauseEmitStateDuration: Duration?
    ) {
        // Swapping only when the current implementation is not pausing avoids cutting off a
        // pending paused emission.
        if (!selectedImplementation.isPausing()) {
            // Only re-check the summary state updater implementation we should use if it's the
            // proxy instance's turn to publish a new state.
            selectedImplementation = selectImplementation()
        }

        selectedImplementation.update(
            state,
            force,
            pauseEmitStateDuration
        )
    }

    private fun selectImplementation(): SummaryStateUpdater {
        // The provider is queried on each non-pausing update, so a flag change takes effect on the
        // next update. Both implementations are lazy singletons, so flipping back reuses the
        // earlier instance and its state.
        val disableNewImplFlagValue = featureFlagProvider
            .get()
            .disable_summary_state_updater_new_design

        return if (disableNewImplFlagValue) {
            legacySummaryStateUpdater
        } else {
            newSummaryStateUpdater
        }
    }
}
