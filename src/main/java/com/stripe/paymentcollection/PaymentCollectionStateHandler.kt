package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.PinEntryAccessibilityData
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.StageEventLogger

/**
 * Runs one state of the collection: it is told when the state is entered and left and of each
 * change of the data while it is current, and it moves the machine on with [transitionTo].
 */
internal abstract class PaymentCollectionStateHandler(
    val state: PaymentCollectionState,
    private val timer: PaymentCollectionStateTimer,
    protected val logger: PaymentCollectionLogger,
) {
    protected lateinit var stateMachine: PaymentCollectionStateMachine
        private set

    fun attach(machine: PaymentCollectionStateMachine) {
        stateMachine = machine
    }

    /** The collection's current data, null before it starts. */
    protected val data: PaymentCollectionData?
        get() = stateMachine.data

    protected val stageEventLogger: StageEventLogger
        get() = stateMachine.stageEventLogger

    open fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        timer.start()
        logger.d("Enter $state", "from" to from)
    }

    open fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {}

    open fun onExit(to: PaymentCollectionState) {
        logger.d("Exit $state", "to" to to, "durationMs" to timer.elapsedMs())
    }

    protected fun transitionTo(to: PaymentCollectionState, reason: String) =
        stateMachine.transitionTo(to, reason)

    protected fun yieldEvent(event: PaymentCollectionEvent) = stateMachine.yieldEvent(event)

    protected fun finish(result: TransactionResult) = stateMachine.finish(result)

    protected fun updateDataWithoutCallback(data: PaymentCollectionData) =
        stateMachine.updateDataWithoutCallback(data)

    /** Shows the PIN pad screen with the given state. */
    @Suppress("LongParameterList")
    protected fun generateUserInteractionEvent(
        amount: Amount?,
        pinAsterisks: Int,
        selectedLanguage: String?,
        pinEntryRetryReason: PinEntryRetryReason? = null,
        enableCustomerCancellation: Boolean,
        accessibilityData: PinEntryAccessibilityData?,
        pinSound: PinSound,
        applicationLabel: String?,
        displayAmount: Amount?,
    ) = yieldEvent(
        PresentPinEntryEvent(
            PinEntryModel(
                amount = amount,
                pinAsterisks = pinAsterisks,
                selectedLanguage = selectedLanguage,
                pinEntryRetryReason = pinEntryRetryReason,
                enableCustomerCancellation = enableCustomerCancellation,
                accessibilityData = accessibilityData,
                pinSound = pinSound,
                applicationLabel = applicationLabel,
                displayAmount = displayAmount,
            )
        )
    )

    /** Turns on the reader's PIN pad. */
    protected fun generateStartPinEntryEvent() = yieldEvent(StartPinEntryEvent)
}
