package com.stripe.paymentcollection

import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.magstripe.MagStripeNotRead
import com.stripe.hardware.magstripe.MagStripeReadFailure
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.paymentcollection.PaymentCollectionState.APPLICATION_SELECTION
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.COMPLETE
import com.stripe.paymentcollection.PaymentCollectionState.MANUAL_ENTRY
import com.stripe.paymentcollection.PaymentCollectionState.NON_CARD_PAYMENT_METHOD_ACTION
import com.stripe.paymentcollection.PaymentCollectionState.NON_CARD_PAYMENT_METHOD_SELECTION
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PIN_ENTRY
import com.stripe.paymentcollection.PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.PaymentCollectionState.SURCHARGE_CONSENT
import com.stripe.paymentcollection.PaymentCollectionState.TIPPING
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** One handler for each state, each with its own timer. */
internal fun paymentCollectionStateHandlers(logger: PaymentCollectionLogger): List<PaymentCollectionStateHandler> =
    listOf(
        TippingStateHandler(PaymentCollectionStateTimer(), logger),
        SurchargeConsentStateHandler(PaymentCollectionStateTimer(), logger),
        CollectionStateHandler(PaymentCollectionStateTimer(), logger),
        NonCardSelectionStateHandler(PaymentCollectionStateTimer(), logger),
        NonCardActionStateHandler(PaymentCollectionStateTimer(), logger),
        ManualEntryStateHandler(PaymentCollectionStateTimer(), logger),
        ApplicationSelectionStateHandler(PaymentCollectionStateTimer(), logger),
        PinEntryHandler(PaymentCollectionStateTimer(), logger),
        PaymentConfirmationStateHandler(PaymentCollectionStateTimer(), logger),
        ProcessingStateHandler(PaymentCollectionStateTimer(), logger),
        PrepareToCollectAgainStateHandler(PaymentCollectionStateTimer(), logger),
        CompleteStateHandler(PaymentCollectionStateTimer(), logger),
        CancelStateHandler(PaymentCollectionStateTimer(), logger),
    )

/** What comes before the card: a tip while none is chosen, then surcharge consent while not given. */
internal fun PaymentCollectionData.preCollectionState(): PaymentCollectionState = when {
    tipAmounts != null && tippingSelectionResult == null -> TIPPING
    surchargeAmount != null && surchargeConsentResult == null -> SURCHARGE_CONSENT
    else -> COLLECTION
}

/** Where the card's progress leads, or null while the card is still being read. */
internal fun PaymentCollectionData.cardFlowState(): PaymentCollectionState? = when {
    hardwareTransactionResult != null -> COMPLETE
    pinEntryStatus is PinEntryStatus.Requested -> PIN_ENTRY
    userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested -> PAYMENT_CONFIRMATION
    applicationList.isNotEmpty() && !hasSelectedApplication() -> APPLICATION_SELECTION
    onlineAuthorizationData != null || magStripeReadResult is MagStripeReadSuccess -> PROCESSING
    else -> null
}

/** Where a chosen non-card method leads: a card keyed in by hand, or the method's own action. */
private fun PaymentMethodType.nonCardState() =
    if (this == PaymentMethodType.CARD) MANUAL_ENTRY else NON_CARD_PAYMENT_METHOD_ACTION

internal class TippingStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(TIPPING, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let { yieldEvent(PresentTippingSelectionEvent(TippingSelectionModel(it.amount, it.tipAmounts.orEmpty()))) }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        if (data.tippingSelectionResult != null) transitionTo(data.preCollectionState(), "Tip selected.")
    }
}

internal class SurchargeConsentStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(SURCHARGE_CONSENT, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        val surcharge = current?.surchargeAmount ?: return
        yieldEvent(PresentSurchargeConsentEvent(current.amountTotal, surcharge, current.surchargeNotice))
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        when (data.surchargeConsentResult) {
            SurchargeConsentResult.ACCEPTED -> transitionTo(COLLECTION, "Surcharge accepted.")
            SurchargeConsentResult.DECLINED -> transitionTo(CANCEL, "Surcharge declined.")
            null -> {}
        }
    }
}

internal class CollectionStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(COLLECTION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current ?: return
        yieldEvent(
            ConfigureReaderEvent(
                generateConfigureReaderEvent(
                    readerInterfaces = current.readerInterfaces,
                    amount = current.pinEntryDisplayAmount,
                    transactionType = current.transactionType,
                    emvTransactionType = EmvTransactionType.TRADITIONAL,
                    isSetupIntent = false,
                    isReadMSR = false,
                    deviceType = current.deviceType,
                    contactlessReaderVersion = null,
                    contactErrors = emptyList(),
                    shouldDisablePulseOnReadyForPayment = false,
                    applicationSelectionType = ReaderConfiguration.ApplicationSelectionType.MANUAL,
                )
            )
        )
        yieldEvent(PresentPaymentMethodEvent(current.collectionModel(null, isReinsert = from == PREPARE_TO_COLLECT_AGAIN)))
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        val preCollection = data.preCollectionState()
        if (preCollection != COLLECTION) return transitionTo(preCollection, "Tip selection reset.")
        data.selectedNonCardPaymentMethod?.let { return transitionTo(it.nonCardState(), "Non-card payment method selected.") }
        if (data.applicationList.isNotEmpty() && !data.hasSelectedApplication()) {
            // The reader picks the application itself when the card allows it.
            data.getAutoSelectApplicationIndex()?.let { return stateMachine.setSelectedApplicationIndex(it) }
        }
        if (data.magStripeReadResult == MagStripeReadFailure && old?.magStripeReadResult != MagStripeReadFailure) {
            yieldEvent(PresentPaymentMethodEvent(data.collectionModel(RecoverableError.SWIPE_FAILED, isReinsert = false)))
        }
        data.cardFlowState()?.let { transitionTo(it, "Card read.") }
    }

    private fun PaymentCollectionData.collectionModel(prompt: RecoverableError?, isReinsert: Boolean) = CollectionModel(
        transactionType = transactionType,
        amount = amount,
        amountTotal = pinEntryDisplayAmount,
        promptMessage = prompt,
        readerInterface = readerInterfaces,
        cardSlotState = cardSlotState,
        promptToSwipeContactless = false,
        shouldCheckForMultipleContactlessCards = true,
        isReinsertCardPrompt = isReinsert,
        contactErrorList = emptyList(),
        isPartialApprovalEligible = false,
        currencyConversionInformation = null,
        isDynamicCurrencyConversionSelected = isDynamicCurrencyConversionSelected,
        shouldBlockContactlessAfterCardRemoval = false,
    )
}

internal class NonCardSelectionStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(NON_CARD_PAYMENT_METHOD_SELECTION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let {
            yieldEvent(PresentNonCardPaymentMethodsSelectionEvent(NonCardPaymentMethodSelectionModel(it.paymentMethodTypes)))
        }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        data.selectedNonCardPaymentMethod?.let { transitionTo(it.nonCardState(), "Non-card payment method selected.") }
    }
}

internal class NonCardActionStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(NON_CARD_PAYMENT_METHOD_ACTION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        val paymentMethodType = current?.selectedNonCardPaymentMethod ?: return
        yieldEvent(
            PresentNonCardPaymentMethodActionRequiredEvent(NonCardPaymentMethodActionRequiredModel(paymentMethodType, null))
        )
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        if (data.hardwareTransactionResult != null) transitionTo(COMPLETE, "Non-card payment finished.")
    }
}

/** Keys a card in step by step: number, expiry date, CVV, postal code, then a check of the details. */
internal class ManualEntryStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(MANUAL_ENTRY, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let { yieldEvent(PresentManualEntryEvent(PanEntryModel(it.pinEntryDisplayAmount))) }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        if (data.manualEntryResults == old?.manualEntryResults) return
        val next = when (data.manualEntryResults.lastOrNull()) {
            is ManualEntryResult.Pan -> ExpiryDateModel
            is ManualEntryResult.ExpiryDate -> CvvModel
            is ManualEntryResult.Cvv -> ZipCodeEntryModel
            is ManualEntryResult.ZipCode -> ConfirmDetailsModel(
                maskedPan = "•••• " + data.manualEntryResults.filterIsInstance<ManualEntryResult.Pan>().last().pan.takeLast(4),
                expiryDate = data.manualEntryResults.filterIsInstance<ManualEntryResult.ExpiryDate>().last().expiryDate,
            )
            ManualEntryResult.Confirmed -> {
                yieldEvent(ManualEntryCompletedEvent(data.manualEntryResults))
                return transitionTo(PROCESSING, "Card details entered.")
            }
            null -> return
        }
        yieldEvent(PresentManualEntryEvent(next))
    }
}

internal class ApplicationSelectionStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(APPLICATION_SELECTION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let { yieldEvent(PresentApplicationSelectionEvent(ApplicationSelectionModel(it.applicationList.map { app -> app.label }))) }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        if (data.selectedApplicationIndex == null) return
        transitionTo(data.cardFlowState()?.takeIf { it != APPLICATION_SELECTION } ?: PROCESSING, "Application selected.")
    }
}

internal class PaymentConfirmationStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(PAYMENT_CONFIRMATION, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let { yieldEvent(PresentPaymentConfirmationEvent(PaymentConfirmationModel(it.pinEntryDisplayAmount, it.applicationLabel))) }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        val status = data.userPaymentConfirmationStatus as? UserPaymentConfirmationStatus.Completed ?: return
        if (status.result == PaymentConfirmationResult.RESELECT_APPLICATION &&
            data.shouldHandleUserPaymentConfirmation(supportApplicationReselection = data.applicationList.size > 1)
        ) {
            stateMachine.requestApplicationSelection()
        } else {
            transitionTo(PROCESSING, "Payment confirmed.")
        }
    }
}

internal class ProcessingStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(PROCESSING, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current?.let { yieldEvent(PresentProcessingEvent(it.transactionType, it.pinEntryDisplayAmount, it.surchargeNotice, null)) }
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        data.cardFlowState()?.takeIf { it != PROCESSING }?.let { transitionTo(it, "Card moved on.") }
    }
}

/** Forgets the card read so far and offers to try again. */
internal class PrepareToCollectAgainStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(PREPARE_TO_COLLECT_AGAIN, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        current ?: return
        updateDataWithoutCallback(
            current.copy(
                magStripeReadResult = MagStripeNotRead,
                applicationList = emptyList(),
                selectedApplicationIndex = null,
                applicationLabel = null,
                pinEntryStatus = PinEntryStatus.NotRequested,
                pinAsterisks = 0,
                pinEntryRetryReason = null,
                oobOnlinePinBlock = null,
                userPaymentConfirmationStatus = UserPaymentConfirmationStatus.NotRequested,
                userRetryRequested = false,
                isIccCardRemoved = false,
                onlineAuthorizationData = null,
                onlineAuthorizationResponse = null,
                finalTlvResponse = null,
                isDeclined = false,
                hardwareTransactionResult = null,
            )
        )
        yieldEvent(PresentRecoverableErrorEvent(RecoverableErrorModel(RecoverableError.TRY_AGAIN)))
    }

    override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
        if (data.userRetryRequested) {
            updateDataWithoutCallback(data.copy(userRetryRequested = false))
            transitionTo(COLLECTION, "Customer retries.")
        }
    }
}

internal class CompleteStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(COMPLETE, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        finish(
            TransactionResult(current?.hardwareTransactionResult ?: TransactionResult.Result.TERMINATED, current?.finalTlvResponse)
        )
    }
}

/** Stops the card's transaction on the reader, unless the card already ended it. */
internal class CancelStateHandler(timer: PaymentCollectionStateTimer, logger: PaymentCollectionLogger) :
    PaymentCollectionStateHandler(CANCEL, timer, logger) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        if (current?.hardwareTransactionResult == null) yieldEvent(HardwareTransactionCancelledEvent)
        finish(TransactionResult(TransactionResult.Result.CANCELED, null))
    }
}
