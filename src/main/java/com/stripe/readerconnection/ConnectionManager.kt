package com.stripe.readerconnection

import com.stripe.core.hardware.Reader

/**
 * The step that a reader connection has reached. A connect operation starts the next step here;
 * whoever drives the reader takes each started step once and sends the reader its command.
 */
class ConnectionManager {
    sealed class Step {
        class Connect(val reader: Reader) : Step()

        data object ReadReaderInfo : Step()
    }

    private var pendingStep: Step? = null

    /** The connection under way, if any. */
    var currentStep: Step? = null
        private set

    @Synchronized
    fun startConnect(reader: Reader) = start(Step.Connect(reader))

    @Synchronized
    fun startReaderInfo() = start(Step.ReadReaderInfo)

    /** The connection ended, done or failed: no step is left to send. */
    @Synchronized
    fun endOperation() {
        pendingStep = null
        currentStep = null
    }

    /** The started step that no command went out for yet, taken once. */
    @Synchronized
    fun takePendingStep(): Step? = pendingStep.also { pendingStep = null }

    private fun start(step: Step) {
        pendingStep = step
        currentStep = step
    }
}
