/*
 * Forwards summary states to updateState with an optional hold, like DefaultSummaryStateUpdater,
 * but tracks the hold only through whether the pause job is active rather than through a separate
 * flag. Assigning nextState emits unless that job is active. pauseState starts a job that emits
 * the latest nextState after its delay. How a forced update ends a hold is left to subclasses
 * through cancelPause.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.transaction.TransactionStateSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration

internal abstract class LegacySummaryStateUpdater(
    private val updateState: (TransactionStateSummary) -> Unit,
    private val scope: CoroutineScope,
    loggerFactory: LoggerFactory,
) : SummaryStateUpdater {

    /**
     * Protected so subclasses can cancel it in cancelPause; while it is active, assignments to
     * nextState are stored but not emitted.
     */
    protected var statePause: Job? = null
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(LegacySummaryStateUpdater::class)

    // Applies the new state right away unless a pause job is still active.
    private var nextState: TransactionStateSummary = TransactionStateSummary.Empty
        set(value) {
            field = value
            if (statePause?.isActive == true) {
                logger.d("Skip emit state", "state" to field::class.simpleName)
            } else {
                logger.d("Emit state", "state" to field::class.simpleName)
                applyState()
            }
        }

    private fun pauseState(duration: Duration) {
        statePause?.cancel()
        statePause = scope.launch {
            delay(duration)
            // Emits only if the job has not been cancelled by the time the delay returns.
            if (isActive) {
                logger.d(
                    "End pause emit state and emit latest state",
                    "state" to nextState::class.simpleName
                )
                applyState()
            }
            logger.d("Pause emit state job finished")
        }
    }

    private fun applyState() {
        updateState(nextState)
    }

    abstract fun cancelPause()

    override val isPendingTransitionToEmpty: Boolean
        get() = statePause?.isActive == true && nextState == TransactionStateSummary.Empty

    override fun update(
        state: TransactionStateSummary,
        force: Boolean,
        pauseEmitStateDuration: Duration?,
    ) {
        logger.d(
            "update",
            "summary" to state,
            "force" to force,
            "delay" to pauseEmitStateDuration,
        )

        if (force) {
            cancelPause()
        }
        // The assignment runs the setter, so the state is emitted or held before any new pause
        // starts; a new duration then restarts the hold from now.
        nextState = state
        pauseEmitStateDuration?.let { pauseState(it) }
    }

    override fun isPausing(): Boolean {
        return statePause?.isActive ?: false
    }
}
