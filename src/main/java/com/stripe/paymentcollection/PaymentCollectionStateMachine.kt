package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.StageEventLogger
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Holds a collection's state and data. Each change of the data goes to the current state's
 * handler, which moves the machine on; entering COMPLETE or CANCEL ends the collection with a
 * [TransactionResult], after which nothing moves it any more.
 */
internal class PaymentCollectionStateMachine(
    handlers: List<PaymentCollectionStateHandler>,
    val stageEventLogger: StageEventLogger,
    private val logger: PaymentCollectionLogger,
    private val localeManager: PaymentCollectionLocaleManager,
    private val onEvent: (PaymentCollectionEvent) -> Unit,
    private val onFinished: (TransactionResult) -> Unit,
) {
    private val handlers = handlers.associateBy { it.state }

    init {
        handlers.forEach { it.attach(this) }
    }

    var state: PaymentCollectionState? = null
        private set

    var data: PaymentCollectionData? = null
        private set

    private var finished = false

    /** Tipping comes first when offered, then surcharge consent, then the card. */
    fun start(initial: PaymentCollectionData) {
        data = initial
        transitionTo(initial.preCollectionState(), "Collection started.")
    }

    fun transitionTo(to: PaymentCollectionState, reason: String) {
        val from = state
        if (finished || from == to) return
        logger.i("Transition", "from" to from, "to" to to, "reason" to reason)
        from?.let { handlers[it]?.onExit(to) }
        state = to
        handlers[to]?.onEnter(data, from)
    }

    fun yieldEvent(event: PaymentCollectionEvent) = onEvent(event)

    fun updateDataWithoutCallback(new: PaymentCollectionData) {
        data = new
    }

    fun finish(result: TransactionResult) {
        if (finished) return
        finished = true
        logger.i("Collection finished", "result" to result.result)
        onFinished(result)
    }

    private fun updateData(transform: (PaymentCollectionData) -> PaymentCollectionData) {
        val old = data ?: return
        val new = transform(old)
        if (new == old || finished) return
        data = new
        val (before, after) = old.findDiff(new)
        logger.d("Data update", "from" to before, "to" to after)
        state?.let { handlers[it]?.onPaymentCollectionDataUpdate(new, old) }
    }

    /** Folds what the reader reports into the data. */
    fun onHardwareEvent(event: HardwareListenerEvent) {
        when (event) {
            is PinEntryStatusChangeEvent -> updateData {
                it.copy(
                    pinEntryStatus = event.status,
                    pinAsterisks = event.status.determinePinAsterisks(it.pinAsterisks),
                    // A retry reason is kept until the next request for the PIN shows it.
                    pinEntryRetryReason = event.status.pinEntryRetryReason
                        ?: it.pinEntryRetryReason.takeIf { event.status is PinEntryStatus.Requested },
                    magStripeReadResult = it.determineMagStripeReadResult(event.status, event.epb, event.epbKsn),
                    oobOnlinePinBlock = event.epb
                        ?.takeIf { _ -> it.magStripeReadResult !is MagStripeReadSuccess }
                        ?: it.oobOnlinePinBlock,
                )
            }
            is PinDigitCountEvent -> updateData { it.copy(pinAsterisks = event.digits) }
            is CardSlotStateChangeEvent -> updateData { it.copy(cardSlotState = event.cardSlotState) }
            is MagStripeReadEvent -> updateData { it.copy(magStripeReadResult = event.result) }
            is ApplicationListEvent -> updateData {
                it.copy(applicationList = event.applications, selectedApplicationIndex = null, applicationLabel = null)
            }
            is OnlineAuthorizationRequestEvent -> updateData {
                it.copy(
                    onlineAuthorizationData = event.authorizationData,
                    applicationLabel = event.applicationLabel ?: it.applicationLabel,
                    selectedLanguage = it.determineSelectedLanguage(event.tlv, localeManager::getFirstSupportedLanguage),
                )
            }
            is PaymentConfirmationRequestedEvent -> updateData {
                it.copy(userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Requested)
            }
            is CardPresenceEvent -> updateData {
                it.copy(isIccCardRemoved = event.isIccCardRemoved, isWaitingForCard = event.isWaitingForCard)
            }
            is TransactionResultEvent -> setTransactionResult(event.result)
            else -> logger.d("Hardware event not for the state machine", "event" to event)
        }
    }

    /** The card's (or a non-card method's) final result; a cancel ends the collection whatever the state. */
    fun setTransactionResult(result: TransactionResult) {
        updateData {
            it.copy(
                hardwareTransactionResult = result.result,
                finalTlvResponse = result.tlv ?: it.finalTlvResponse,
                isDeclined = result.result == TransactionResult.Result.DECLINED,
            )
        }
        if (result.result == TransactionResult.Result.CANCELED) transitionTo(CANCEL, "Canceled by the card.")
    }

    fun setTippingSelectionResult(result: TippingSelectionResult) =
        updateData { it.copy(tippingSelectionResult = result) }

    fun resetTipSelection() = updateData { it.copy(tippingSelectionResult = null) }

    fun setSurchargeConsentResult(result: SurchargeConsentResult) =
        updateData { it.copy(surchargeConsentResult = result) }

    fun setSelectedApplicationIndex(index: Int) {
        updateData {
            it.copy(
                selectedApplicationIndex = index,
                applicationLabel = it.applicationList.getOrNull(index)?.label ?: it.applicationLabel,
            )
        }
        yieldEvent(ApplicationSelectedEvent(index))
    }

    /** Drops the chosen application and asks the customer for another. */
    fun requestApplicationSelection() {
        updateData { it.copy(selectedApplicationIndex = null, applicationLabel = null) }
        transitionTo(PaymentCollectionState.APPLICATION_SELECTION, "Application selection requested.")
    }

    fun setSelectedAccountType(accountType: AccountType) {
        updateData { it.copy(selectedAccountType = accountType) }
        yieldEvent(AccountTypeSelectedEvent(accountType))
    }

    fun setSelectedDynamicCurrencyConversion(selected: Boolean) {
        updateData { it.copy(isDynamicCurrencyConversionSelected = selected) }
        yieldEvent(DynamicCurrencyConversionSelectedEvent(selected))
    }

    fun showNonCardPaymentMethods() = transitionTo(
        PaymentCollectionState.NON_CARD_PAYMENT_METHOD_SELECTION,
        "Non-card payment methods requested.",
    )

    fun setSelectedNonCardPaymentMethod(paymentMethodType: PaymentMethodType) =
        updateData { it.copy(selectedNonCardPaymentMethod = paymentMethodType) }

    fun returnToCardPaymentMethodCollection() {
        updateData { it.copy(selectedNonCardPaymentMethod = null) }
        transitionTo(COLLECTION, "Returned to card collection.")
    }

    fun setManualEntryResult(result: ManualEntryResult) =
        updateData { it.copy(manualEntryResults = it.manualEntryResults + result) }

    fun setUserPaymentConfirmationResult(result: PaymentConfirmationResult) =
        updateData { it.copy(userPaymentConfirmationStatus = UserPaymentConfirmationStatus.Completed(result)) }

    fun setUserRetryRequested() = updateData { it.copy(userRetryRequested = true) }

    fun setDonationResult(result: DonationResult) = updateData { it.copy(donationResult = result) }

    fun cancel(reason: String) = transitionTo(CANCEL, reason)
}
