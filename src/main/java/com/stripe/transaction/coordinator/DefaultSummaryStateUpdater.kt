/*
 * Forwards transaction summary states to updateState, with an optional hold period during which
 * new states are stored but not emitted. update stores the state and emits it at once unless a
 * hold is active, then may start or restart a hold. When the hold's coroutine in scope finishes
 * its delay, only the most recent stored state is emitted. A forced update ends any hold first, so
 * its state goes out immediately.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.atomicfu.AtomicBoolean
import kotlinx.atomicfu.atomic
import com.stripe.transaction.TransactionStateSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

internal class DefaultSummaryStateUpdater(
    private val updateState: (TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : SummaryStateUpdater {

    private var trackPauseEmitStateJob: Job? = null
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(DefaultSummaryStateUpdater::class)

    private var stateToEmit: TransactionStateSummary = TransactionStateSummary.Empty
    /**
     * Atomic flag for whether emission is held; pauseEmitState sets it, and the delay job or
     * cancelPauseEmitState clears it.
     */
    private val shouldPauseEmitState: AtomicBoolean = atomic(false)

    override val isPendingTransitionToEmpty: Boolean
        get() = shouldPauseEmitState.value && stateToEmit == TransactionStateSummary.Empty

    override fun update(
        state: TransactionStateSummary,
        force: Boolean,
        pauseEmitStateDuration: Duration?,
    ) {
        logger.d(
            "update",
            "state" to state::class.simpleName,
            "force" to force,
            "pauseEmitStateDuration" to pauseEmitStateDuration,
        )

        if (force) {
            cancelPauseEmitState()
        }

        // Runs before the hold starts, so the state passed with a duration is itself emitted when
        // no earlier hold is active, and only later states wait. Example: update(A, duration 2s)
        // emits A; update(B) one second later only stores B; at two seconds B is emitted.
        updateStateAndEmit(state)

        if (pauseEmitStateDuration != null) {
            pauseEmitState(pauseEmitStateDuration)
        }
    }

    private fun updateStateAndEmit(state: TransactionStateSummary) {
        stateToEmit = state
        if (!shouldPauseEmitState.value) {
            logger.d("Emit state", "state" to stateToEmit::class.simpleName)
            emitState()
        } else {
            logger.d("Skip emit state", "state" to stateToEmit::class.simpleName)
        }
    }

    private fun emitState() {
        updateState(stateToEmit)
    }

    private fun pauseEmitState(pauseEmitStateDuration: Duration) {
        logger.d("pauseEmitState")

        shouldPauseEmitState.value = true
        // Each new hold replaces the previous job, so the hold always ends one full duration after
        // the latest call that passed a duration.
        trackPauseEmitStateJob?.cancel()
        trackPauseEmitStateJob = scope.launch {
            delay(pauseEmitStateDuration)
            logger.d(
                "End pause emit state and emit latest state",
                "state" to stateToEmit::class.simpleName,
            )
            shouldPauseEmitState.value = false
            // Emits whatever is latest; if nothing arrived during the hold, this sends the already
            // emitted state again.
            emitState()
        }
    }

    private fun cancelPauseEmitState() {
        logger.d("cancelPauseEmitState")

        shouldPauseEmitState.value = false
        trackPauseEmitStateJob?.cancel()
        trackPauseEmitStateJob = null
    }

    override fun isPausing(): Boolean {
        return shouldPauseEmitState.value
    }
}
