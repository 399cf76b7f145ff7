/*
 * Holds the state of record for one gift card operation and routes device and merchant events into
 * it. Five state handlers are registered with the machine at construction, after which it sits in
 * EMPTY. startOperation seeds fresh data and moves to CONFIGURE_READER. Most later events only
 * copy the current data with changed fields, and the handlers react to those updates to move on,
 * as AWAITING_CARD_SWIPE does once track data is set and isWaitingForCard is false. Except for
 * startOperation and reset, every event is dropped while the state is EMPTY or the data is null.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.statemachine.StateMachine

/** State machine for collecting gift cards. Serves as the state of record, as well as acting as a router and delegate. */
internal class DefaultGiftCardOperationStateMachine(
    private val emptyHandler: EmptyHandler,
    private val configureReaderHandler: ConfigureReaderHandler,
    private val awaitingCardSwipeHandler: AwaitingCardSwipeHandler,
    private val executingOperationHandler: ExecutingOperationHandler,
    private val finishedHandler: FinishedHandler,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : GiftCardOperationStateMachine, StateMachine<GiftCardOperationState, GiftCardOperationData>() {

    /**
     * Registration comes before the first transition so the handlers are in place when EMPTY is
     * entered.
     */
    init {
        logger.i("registerHandlers")
        registerHandlers()

        // Initialize the state machine starting at the empty state.
        transitionTo(GiftCardOperationState.EMPTY)
    }

    override fun onStateChanging(
        to: GiftCardOperationState,
        from: GiftCardOperationState?,
        data: GiftCardOperationData?,
        reason: String?
    ) {
        logger.i("onStateChanged: ${from?.name} -> ${to.name}: $reason")
    }

    override fun reset() {
        transitionTo(GiftCardOperationState.EMPTY)
    }

    override fun startOperation(
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?
    ) {
        // A start request during a running operation is ignored, so the running operation keeps
        // its data and state.
        if (isActive()) {
            return
        }

        // If not already active, we start the machine with fresh data and move to reader configuration.
        updateData(
            GiftCardOperationData(
                operationType = operationType,
                brand = brand,
                loadAmount = amount
            )
        )
        // Data is updated before the transition so the CONFIGURE_READER handler receives the new
        // operation's data on entry.
        transitionTo(GiftCardOperationState.CONFIGURE_READER)
    }

    override fun onWaitingForCardSwipe() {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        // Outside CONFIGURE_READER the waiting signal is ignored; once set, the flag holds
        // AWAITING_CARD_SWIPE back until a swipe clears it.
        if (state == GiftCardOperationState.CONFIGURE_READER) {
            // Device is waiting for a card swipe after configuration.
            updateData(
                currentData.copy(isWaitingForCard = true)
            )
        }
    }

    override fun onMagStripeSwipe(encryptedTrackData: GiftCardEncryptedTrackData) {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        // Clearing isWaitingForCard together with setting the track data is what lets the
        // AWAITING_CARD_SWIPE handler move on. showBadSwipePrompt is cleared because a swipe has now
        // arrived.
        updateData(
            currentData.copy(
                isWaitingForCard = false,
                showBadSwipePrompt = false,
                encryptedTrackData = encryptedTrackData
            )
        )
    }

    override fun onOperationComplete(result: GiftCardOperationResult) {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        // Only the result is stored here; no transition is made, so the next step is left to the
        // handler reacting to this update.
        updateData(
            currentData.copy(operationResult = result)
        )
    }

    override fun onSwipeTimeout() {
        failAt(GiftCardOperationFailureReason.SWIPE_TIMEOUT)
    }

    /**
     * A failed swipe restarts from reader configuration with the bad-swipe prompt instead of
     * ending in a failure result.
     */
    override fun onSwipeFailed() {
        restartOperation()
    }

    override fun onDeviceFailure() {
        failAt(GiftCardOperationFailureReason.DEVICE_FAILURE)
    }

    override fun notifyMerchantCancel() {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        // Repeated merchant cancels are ignored, so only the first one produces a data update.
        if (currentData.isMerchantCancelled) {
            return
        }

        updateData(
            currentData.copy(isWaitingForCard = false, isMerchantCancelled = true)
        )
    }

    override fun notifyHardwareCancel() {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        // The failure records where it happened, falling back to EMPTY if the state is null; for
        // example, a cancel during AWAITING_CARD_SWIPE records AWAITING_CARD_SWIPE.
        val currentState = state ?: GiftCardOperationState.EMPTY
        updateData(
            currentData.copy(
                isWaitingForCard = false,
                operationResult = GiftCardOperationResult.Failure(
                    reason = GiftCardOperationFailureReason.HARDWARE_CANCELLED,
                    failedAtState = currentState,
                    operationType = currentData.operationType
                )
            )
        )
    }

    /** Returns true if a gift card operation is in progress. */
    override fun isActive(): Boolean {
        // A null state also counts as active, since only EMPTY is treated as idle.
        return state != GiftCardOperationState.EMPTY
    }

    private fun restartOperation() {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        // Update the flag first so that the next state takes action to restart vs. just show a message.
        updateData(
            currentData.copy(
                isWaitingForCard = false,
                showBadSwipePrompt = true,
                encryptedTrackData = null
            )
        )
        // The copied data keeps operationType, brand and loadAmount, so the restart repeats the
        // same operation.
        transitionTo(GiftCardOperationState.CONFIGURE_READER)
    }

    /**
     * Shared by swipe timeout and device failure, this stores a Failure with the current state and
     * clears isWaitingForCard, without transitioning.
     */
    private fun failAt(failureReason: GiftCardOperationFailureReason) {
        if (!isActive()) {
            return
        }
        val currentData = data ?: return

        val currentState = state ?: GiftCardOperationState.EMPTY
        updateData(
            currentData.copy(
                isWaitingForCard = false,
                operationResult = GiftCardOperationResult.Failure(
                    reason = failureReason,
                    failedAtState = currentState,
                    operationType = currentData.operationType
                )
            )
        )
    }

    private fun registerHandlers() {
        emptyHandler.register(this)
        configureReaderHandler.register(this)
        awaitingCardSwipeHandler.register(this)
        executingOperationHandler.register(this)
        finishedHandler.register(this)
    }
}
