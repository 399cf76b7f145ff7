/*
 * Translates payment-collection requests and results into TransactionStateSummary screens pushed
 * through stateUpdater, and routes the matching TransactionUserAction back to whichever callback
 * the request left behind. Each onRequest* method stores its onCompletion in a field and then
 * publishes a summary; onTransactionUserAction later completes or cancels those stored callbacks.
 * Terminal results in onCollectionComplete and onGiftCardOperationComplete clear the repository's
 * transaction context through reset, then notify transactionCollectionCompletedCallback. Charge
 * summaries and error screens pass a display duration from transactionSummaryDelayProvider, chosen
 * by whether the outcome counts as a success. The callback fields are the only mutable state, and
 * each is replaced by the next request of its kind.
 */
package com.stripe.transaction.coordinator

import android.content.Intent

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.audio.TransactionAudioCapabilities
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.ManualEntryFailureModel
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.UnrecoverableError
import com.stripe.hardware.paymentcollection.UnrecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.paymentcollection.PaymentCollectionListener
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.TransactionRepository
import com.stripe.transaction.TransactionStateSummary

// Turns payment collection requests into transaction state summaries and routes
// user actions back to the pending completion callbacks.
internal open class TransactionCoordinator(
    private val transactionRepository: TransactionRepository,
    private val emvAudioToneEmitter: EmvAudioToneEmitter,
    private val transactionAudioCapabilities: TransactionAudioCapabilities,
    private val chargeSummaryHandler: ChargeSummaryHandler,
    private val transactionCollectionCompletedCallback: TransactionCollectionCompletedCallback,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    private val readerTransactionRepository: ReaderTransactionRepository,
    private val transactionSummaryDelayProvider: TransactionSummaryDelayProvider,
    private val stateUpdater: SummaryStateUpdater
) : PaymentCollectionListener, TransactionUserActionListener {

    // Simply callbacks that are invoked when a UI interaction has completed
    private var collectionCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit = {}
    /**
     * Set by onRequestApplicationSelection; the ApplicationSelected action passes the chosen index
     * and then resets this to a no-op, so a second selection is dropped.
     */
    private var applicationSelectionOnCompletion: (Disposition<Int>) -> Unit = {}
    private var accountTypeSelectionOnCompletion: (Disposition<AccountType>) -> Unit = {}
    /**
     * Not cleared after TipSelected, so a later TipSelected or CancelRequested reaches the same
     * callback again until a new tipping request replaces it.
     */
    private var tippingSelectionOnCompletion: (Disposition<TippingSelectionResult>) -> Unit = {}
    /**
     * One callback serves every manual-entry step (PAN, expiry, CVV, ZIP, confirm), because each
     * onRequestManualEntry call overwrites it; ManualEntry actions do not clear it.
     */
    private var manualEntryOnCompletion: (Disposition<ManualEntryResult>) -> Unit = {}
    private var dynamicCurrencyConversionSelectionOnCompletion: (Disposition<Boolean>) -> Unit = {}
    private var nonCardPaymentMethodsSelectionOnCompletion: (Disposition<PaymentMethodType>) -> Unit = {}
    private var nonCardPaymentMethodActionRequiredOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var recoverableErrorCompletion: (Disposition<Unit>) -> Unit = {}
    /**
     * Only CancelRequested invokes this; no user action completes NFC collection with a result.
     */
    private var nfcCollectionCompletion: (Disposition<Unit>) -> Unit = {}
    /**
     * Stored by onRequestMerchantUiFinished without any state change; the MerchantUiFinished
     * action completes it.
     */
    private var merchantUiFinishedOnCompletion: (Disposition<Unit>) -> Unit = {}
    private var surchargeConsentOnCompletion: (Disposition<SurchargeConsentResult>) -> Unit = {}
    private var paymentConfirmationOnCompletion: (Disposition<PaymentConfirmationResult>) -> Unit = {}
    private var donationUiFinishedOnCompletion: (Disposition<DonationResult>) -> Unit = {}
    /**
     * Takes no Disposition; onGiftCardOperationComplete sets it to a lambda that moves the state
     * to Empty once the result screen is dismissed.
     */
    private var giftCardOperationDoneOnCompletion: () -> Unit = {}

    override fun onRequestTippingSelection(
        model: TippingSelectionModel,
        onCompletion: (Disposition<TippingSelectionResult>) -> Unit
    ) {
        logger.d("onRequestTippingSelection")
        // The callback is stored before the summary is published, so an action arriving in
        // response to the new screen already finds it.
        tippingSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.TippingSelection(model))
    }

    override fun onRequestManualEntry(
        model: ManualEntryModel,
        onCompletion: (Disposition<ManualEntryResult>) -> Unit
    ) {
        logger.d("onRequestManualEntry")
        manualEntryOnCompletion = onCompletion

        // The when has no else branch, so adding a ManualEntryModel subtype without mapping it
        // here fails to compile. ManualEntryFailureModel has no screen of its own and is shown as
        // a DEVICE_FAILURE unrecoverable error, while the stored callback stays pending.
        val summary = when (model) {
            is ZipCodeEntryModel -> TransactionStateSummary.ManualEntryZipCode(model)
            is ConfirmDetailsModel -> TransactionStateSummary.ManualEntryConfirmDetails(model)
            is CvvModel -> TransactionStateSummary.ManualEntryCvv(model)
            is ExpiryDateModel -> TransactionStateSummary.ManualEntryExpiryDate(model)
            is PanEntryModel -> TransactionStateSummary.ManualEntryPan(model)
            is ManualEntryFailureModel -> TransactionStateSummary.UnrecoverableError(
                UnrecoverableErrorModel(UnrecoverableError.DEVICE_FAILURE)
            )
        }

        stateUpdater.update(summary)
    }

    override fun onTransactionUserAction(action: TransactionUserAction) {
        logger.d("onTransactionUserAction", "action" to action)
        when (action) {
            // Cancels every stored callback with USER_CANCELED, including no-op defaults and
            // callbacks already completed, so whichever prompt is open hears the cancel. The
            // fields are not cleared afterwards, so a repeated cancel invokes them again.
            TransactionUserAction.CancelRequested -> {
                val reason = Disposition.Canceled.Reason.USER_CANCELED

                recoverableErrorCompletion.invoke(Disposition.Canceled(reason))
                applicationSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                accountTypeSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                tippingSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                manualEntryOnCompletion.invoke(Disposition.Canceled(reason))
                collectionCompletion.invoke(Disposition.Canceled(reason))
                dynamicCurrencyConversionSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                merchantUiFinishedOnCompletion.invoke(Disposition.Canceled(reason))
                nonCardPaymentMethodsSelectionOnCompletion.invoke(Disposition.Canceled(reason))
                nonCardPaymentMethodActionRequiredOnCompletion.invoke(Disposition.Canceled(reason))
                nfcCollectionCompletion.invoke(Disposition.Canceled(reason))
                surchargeConsentOnCompletion.invoke(Disposition.Canceled(reason))
                paymentConfirmationOnCompletion.invoke(Disposition.Canceled(reason))
                donationUiFinishedOnCompletion.invoke(Disposition.Canceled(reason))
                // The gift-card callback takes no reason; after a success or listed failure screen
                // it moves the state to Empty, otherwise it is a no-op.
                giftCardOperationDoneOnCompletion.invoke()
                // Runs after every callback, so any Empty transition they schedule has been
                // requested before the forced jump is considered.
                advanceToEmptyIfNeeded()
            }

            is TransactionUserAction.AccountSelected -> {
                accountTypeSelectionOnCompletion.invoke(Disposition.Completed(action.accountType))
                accountTypeSelectionOnCompletion = {}
            }

            is TransactionUserAction.ApplicationSelected -> {
                applicationSelectionOnCompletion.invoke(Disposition.Completed(action.index))
                applicationSelectionOnCompletion = {}
            }

            TransactionUserAction.BackFromNonCardPaymentMethodActionRequiredRequested -> {
                // The back action cancels only the action-required prompt and leaves its callback
                // set; other pending prompts are untouched.
                nonCardPaymentMethodActionRequiredOnCompletion.invoke(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
            }

            TransactionUserAction.BackFromNonCardPaymentMethodsSelectionRequested -> {
                nonCardPaymentMethodsSelectionOnCompletion.invoke(Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
            }

            TransactionUserAction.DisplayNonCardPaymentMethodsSelected -> {
                // Asking to show non-card methods completes the card collection request with
                // DisplayNonCardPaymentMethodsResult, and clearing the field makes later
                // collection-completing actions no-ops until the next collection request.
                collectionCompletion.invoke(Disposition.Completed(DisplayNonCardPaymentMethodsResult))
                collectionCompletion = {}
            }

            is TransactionUserAction.DynamicCurrencyConversionSelected -> {
                dynamicCurrencyConversionSelectionOnCompletion.invoke(
                    Disposition.Completed(action.selected)
                )
                dynamicCurrencyConversionSelectionOnCompletion = {}
            }

            is TransactionUserAction.ManualEntry -> {
                // Forwards the result of the current manual-entry step; the next step arrives as a
                // new onRequestManualEntry call.
                manualEntryOnCompletion.invoke(Disposition.Completed(action.result))
            }

            is TransactionUserAction.NonCardPaymentMethodSelected -> {
                nonCardPaymentMethodsSelectionOnCompletion.invoke(Disposition.Completed(action.paymentMethodType))
            }

            TransactionUserAction.ResetTipSelection -> {
                // Editing the tip is reported as a completed collection with EditTipResult,
                // leaving the collector to ask for tipping again.
                collectionCompletion.invoke(Disposition.Completed(EditTipResult))
                collectionCompletion = {}
            }

            TransactionUserAction.RetryRequested -> {
                // Retry completes the recoverable-error callback with Unit; since the field is
                // kept, a second retry invokes it again.
                recoverableErrorCompletion.invoke(Disposition.Completed(Unit))
            }

            is TransactionUserAction.TipSelected -> {
                tippingSelectionOnCompletion.invoke(Disposition.Completed(action.result))
            }

            TransactionUserAction.MerchantUiFinished -> {
                merchantUiFinishedOnCompletion.invoke(Disposition.Completed(Unit))
            }
            is TransactionUserAction.PaymentConfirmationFinished -> {
                paymentConfirmationOnCompletion.invoke(Disposition.Completed(action.result))

                paymentConfirmationOnCompletion = {}
            }
            is TransactionUserAction.CustomTipCanceled -> {
                // Custom-tip edits only re-render state; the tipping callback stays pending until
                // TipSelected or a cancel.
                stateUpdater.update(TransactionStateSummary.TippingSelection(action.tippingSelectionModel))
            }
            is TransactionUserAction.CustomTipUpdated -> {
                // Re-renders the custom tip screen with the typed amount, so each keystroke or
                // edit becomes a fresh CustomTip summary built from the same model.
                stateUpdater.update(
                    TransactionStateSummary.CustomTip(
                        action.tippingSelectionModel,
                        action.updatedTipAmount
                    )
                )
            }
            is TransactionUserAction.SurchargeConsentFinished -> {
                surchargeConsentOnCompletion.invoke(Disposition.Completed(action.result))
            }
            is TransactionUserAction.ApplicationSelectionRequested -> {
                // Like the non-card and tip-edit actions, this ends the collection request with a
                // marker result rather than a payment method.
                collectionCompletion.invoke(Disposition.Completed(ApplicationSelectionRequestedResult))
                collectionCompletion = {}
            }
            is TransactionUserAction.DonationCollectionUiFinished -> {
                logger.d("DonationCollectionUiFinished", "amount" to action.donationResult)
                donationUiFinishedOnCompletion.invoke(Disposition.Completed(action.donationResult))
                donationUiFinishedOnCompletion = {}
            }
            is TransactionUserAction.GiftCardOperationDone -> {
                // Cleared after one call, so dismissing the gift-card result screen twice moves to
                // Empty only once.
                giftCardOperationDoneOnCompletion()
                giftCardOperationDoneOnCompletion = {}
            }
        }
    }

    override fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit
    ) {
        logger.d("onRequestPaymentMethodCollection")
        // The callback receives a method result or one of the marker results sent from
        // onTransactionUserAction.
        collectionCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.Collect(model))
    }

    override fun onRequestDisplayRecoverableError(
        model: RecoverableErrorModel,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        logger.d("onRequestDisplayRecoverableError")
        recoverableErrorCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.RecoverableError(model))
    }

    override fun onRequestDisplayCart(model: DisplayCartModel) {
        logger.d("onRequestDisplayCart")
        stateUpdater.update(TransactionStateSummary.Basket(model))
    }

    override fun onRequestApplicationSelection(
        model: ApplicationSelectionModel,
        onCompletion: (Disposition<Int>) -> Unit
    ) {
        // Unlike the other request handlers, this one does not log before storing the callback.
        applicationSelectionOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.ApplicationSelection(model))
    }

    override fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: (Disposition<AccountType>) -> Unit
    ) {
        logger.d("onRequestAccountTypeSelection")
        // The summary is published before the callback is stored here, the reverse of the other
        // request handlers.
        stateUpdater.update(TransactionStateSummary.AccountSelection(model))
        accountTypeSelectionOnCompletion = onCompletion
    }

    override fun onRequestPinEntry(
        model: PinEntryModel,
        onCancelation: (Disposition<Unit>) -> Unit
    ) {
        logger.d("onRequestPinEntry")
        // Only shows the PIN screen; onCancelation is not stored, so CancelRequested does not
        // reach it.
        stateUpdater.update(TransactionStateSummary.Pin(model))
    }

    override fun onRequestCardRemoval(model: RemoveCardModel) {
        logger.d("onRequestCardRemoval")
        stateUpdater.update(TransactionStateSummary.RemoveCard(model))
    }

    override fun onCollectionComplete(model: CollectionCompletedModel) {
        logger.d("onCollectionComplete", "model" to model)

        // This first when chooses the screen change. Approved, declined and unknown online
        // outcomes clear the context and request Empty; DEVICE_FAILURE and
        // COLLECT_PAYMENT_METHOD_API_ERROR show a timed error before resetting; TIMEOUT shows a
        // timed timeout screen.
        when (model.result) {
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE -> {
                reset()
            }

            PaymentCollectionResultType.CANCELLED -> {
                // skipUiReset true maps to SKIP, which clears the transaction context but leaves
                // the current screen up; false maps to TRY, which also requests Empty.
                reset(if (model.skipUiReset) ResetBehavior.SKIP else ResetBehavior.TRY)
                readerTransactionRepository.onCancelled()
            }

            PaymentCollectionResultType.DEVICE_FAILURE -> {
                showErrorSummary(model.result)
            }

            PaymentCollectionResultType.TIMEOUT -> {
                // The reader repository hears about the timeout before the timeout screen and
                // reset run.
                readerTransactionRepository.onTimeout()
                showTimeoutSummary(
                    timeoutResultDetails = model.timeoutResultDetails
                )
            }

            PaymentCollectionResultType.SCA_NEEDED -> {
                // SCA_NEEDED keeps the transaction going: it shows Processing with only the
                // transaction type, does not reset, and is excluded from the completion
                // notification below.
                showProcessing(
                    transactionType = model.transactionType,
                    language = null,
                    amount = null,
                    applicationLabel = null
                )
            }

            PaymentCollectionResultType.NOT_FINISHED -> {
                // NOT_FINISHED changes no state and, being absent from the list below, does not
                // notify completion either.
                logger.e("Finished with result type NOT_FINISHED.")
            }

            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> {
                showErrorSummary(model.result)
            }
        }

        // The second when runs after the screen change, so the completion listener sees the
        // context already cleared. Every result except SCA_NEEDED and NOT_FINISHED triggers
        // onCollectionCompleted; for example TIMEOUT runs onTimeout, the timed Timeout screen,
        // reset(TRY), then this callback.
        when (model.result) {
            PaymentCollectionResultType.SUCCESS,
            PaymentCollectionResultType.DEVICE_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_DECLINED,
            PaymentCollectionResultType.ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
            PaymentCollectionResultType.CANCELLED,
            PaymentCollectionResultType.DEVICE_FAILURE,
            PaymentCollectionResultType.TIMEOUT,
            PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR -> {
                transactionCollectionCompletedCallback.onCollectionCompleted()
            }

            else -> {}
        }
    }

    override fun onGiftCardOperationComplete(result: GiftCardOperationResult) {
        logger.d("onGiftCardOperationComplete", "result" to result)
        // SKIP clears the transaction context but keeps the current screen, so the result screen
        // chosen below replaces it directly instead of going through Empty first.
        reset(ResetBehavior.SKIP)
        transactionCollectionCompletedCallback.onCollectionCompleted()

        when (result) {
            is GiftCardOperationResult.Success -> {
                // Set before the success screen is published, so a GiftCardOperationDone action on
                // that screen returns the state to Empty.
                giftCardOperationDoneOnCompletion = {
                    stateUpdater.update(TransactionStateSummary.Empty)
                }
                showGiftCardOperationCompleteScreen(result)
            }
            is GiftCardOperationResult.Failure -> {
                // Only the listed reasons get a failure screen; any other reason leaves the
                // current screen and the previous gift-card callback as they are.
                when (result.reason) {
                    GiftCardOperationFailureReason.CARD_EXPIRED,
                    GiftCardOperationFailureReason.CARD_ALREADY_ACTIVATED,
                    GiftCardOperationFailureReason.CARD_NOT_ACTIVATED,
                    GiftCardOperationFailureReason.INSUFFICIENT_BALANCE,
                    GiftCardOperationFailureReason.GENERIC_DECLINE,
                    GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                    GiftCardOperationFailureReason.PIN_REQUIRED,
                    GiftCardOperationFailureReason.INVALID_PIN -> {
                        showGiftCardOperationFailureScreen(result)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showGiftCardOperationCompleteScreen(result: GiftCardOperationResult.Success) {
        stateUpdater.update(
            TransactionStateSummary.GiftCardOperationComplete(
                operationType = result.operationType,
                giftCard = result.giftCard,
                balance = result.balance,
                amountLoaded = result.amountLoaded
            )
        )
    }

    private fun showGiftCardOperationFailureScreen(result: GiftCardOperationResult.Failure) {
        // Like the success path, dismissing the failure screen through GiftCardOperationDone or a
        // cancel moves the state to Empty.
        giftCardOperationDoneOnCompletion = {
            stateUpdater.update(TransactionStateSummary.Empty)
        }
        stateUpdater.update(
            TransactionStateSummary.GiftCardOperationFailure(
                operationType = result.operationType,
                reason = result.reason,
                remainingBalance = result.remainingBalance
            )
        )
    }

    override fun onCancelled() {
        logger.d("onCancelled")
        // Only publishes Cancelled; callbacks and the transaction context are left untouched.
        stateUpdater.update(TransactionStateSummary.Cancelled)
    }

    override fun onProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?
    ) {
        // amount is passed on to the Processing summary but is not logged.
        logger.d(
            "onProcessing",
            "transactionType" to transactionType,
            "language" to language,
            "applicationLabel" to applicationLabel
        )
        showProcessing(transactionType, language, amount, applicationLabel)
    }

    override fun onCardStateUpdate(cardState: ContactCardSlotState) {
        logger.d("onCardStateUpdate $cardState")
        // Card slot changes go to the repository rather than becoming a state summary here.
        transactionRepository.updateCardStatus(cardState)
    }

    override fun onChargeSummary(
        chargeAttempt: ChargeAttempt,
        applicationLabel: String?
    ) {
        logger.d("onChargeSummary $chargeAttempt")
        val shouldShowChargeSummary = chargeAttempt.shouldShowChargeSummary()
        // The attempt's own payment method type is used only for a non-card charge already
        // completed; any other attempt falls back to the type held in transactionRepository, with
        // alreadyCompleted false.
        val (nonCardPaymentMethodType, alreadyCompleted) = if (chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge && chargeAttempt.alreadyCompleted) {
            chargeAttempt.paymentMethodType to true
        } else {
            transactionRepository.nonCardPaymentMethodType to false
        }

        val summary = TransactionStateSummary.ChargeSummary(
            chargeAttempt = chargeAttempt,
            shouldShowChargeSummary = shouldShowChargeSummary,
            nonCardPaymentMethodType = nonCardPaymentMethodType,
            alreadyCompleted = alreadyCompleted,
            applicationLabel = applicationLabel
        )

        // A display duration is chosen only when the summary will be shown; otherwise duration is
        // null. For example a shown DeclinedCharge uses get(false), a shown SuccessfulRefund uses
        // get(true), and PendingNextActionAttempt is never shown and gets null.
        val duration = if (shouldShowChargeSummary) {
            // Only the Successful* completed attempts count as success; ExtendedAttempt is always
            // shown but always uses the failure delay.
            val isSuccess = when (chargeAttempt) {
                is ChargeAttempt.CompletedAttempt.SuccessfulCharge -> true
                is ChargeAttempt.CompletedAttempt.SuccessfulGiftCardCharge -> true
                ChargeAttempt.CompletedAttempt.SuccessfulCollectedData -> true
                is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge -> true
                is ChargeAttempt.CompletedAttempt.SuccessfulRefund -> true
                ChargeAttempt.CompletedAttempt.SuccessfulReusableCard -> true
                ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> true
                ChargeAttempt.CompletedAttempt.AlreadyRefunded -> false
                is ChargeAttempt.CompletedAttempt.DeclinedCharge -> false
                is ChargeAttempt.CompletedAttempt.DeclinedRefund -> false
                is ChargeAttempt.CompletedAttempt.InvalidCollectedData -> false
                ChargeAttempt.CompletedAttempt.UnknownChargeResult -> false
                ChargeAttempt.CompletedAttempt.UnknownRefundResult -> false
                ChargeAttempt.CompletedAttempt.UnknownReusableCardResult -> false
                is ChargeAttempt.IncompleteAttempt -> false
                is ChargeAttempt.ExtendedAttempt -> false
                ChargeAttempt.PendingNextActionAttempt -> false
            }
            // TransactionSummaryDelayProvider maps the success flag to a duration, so success and
            // failure summaries can stay on screen for different lengths.
            transactionSummaryDelayProvider.get(isSuccess)
        } else {
            null
        }
        stateUpdater.update(state = summary, duration = duration)
    }

    /**
     * Completed attempts defer to chargeSummaryHandler, extended attempts always show, and
     * pending-next-action attempts never show; the when is exhaustive, so a new ChargeAttempt
     * subtype must be placed here.
     */
    fun ChargeAttempt.shouldShowChargeSummary(): Boolean {
        return when (this) {
            is ChargeAttempt.CompletedAttempt -> {
                chargeSummaryHandler.shouldShowCompletedChargeSummary()
            }

            is ChargeAttempt.ExtendedAttempt -> true

            is ChargeAttempt.PendingNextActionAttempt -> false
        }
    }

    override fun onRequestProduceAudioTone(audioAlertType: AudioAlertType) {
        // Tones are played only when transactionAudioCapabilities allows payment tones; otherwise
        // the request is dropped.
        if (transactionAudioCapabilities.shouldPlayPaymentsAudioTones()) {
            emvAudioToneEmitter.emitAudioTone(audioAlertType)
        }
    }

    override fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: (Disposition<Boolean>) -> Unit
    ) {
        // Completed with the boolean from DynamicCurrencyConversionSelected, then cleared.
        dynamicCurrencyConversionSelectionOnCompletion = onCompletion
        stateUpdater.update(
            TransactionStateSummary.DynamicCurrencyConversionSelection(model)
        )
    }

    override fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: (Disposition<PaymentMethodType>) -> Unit
    ) {
        // Both NonCardPaymentMethodSelected and the back action complete this callback without
        // clearing it.
        nonCardPaymentMethodsSelectionOnCompletion = onCompletion
        stateUpdater.update(
            TransactionStateSummary.NonCardPaymentMethodsSelection(model)
        )
    }

    override fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        nonCardPaymentMethodActionRequiredOnCompletion = onCompletion
        stateUpdater.update(
            TransactionStateSummary.NonCardPaymentMethodActionRequired(model)
        )
    }

    override fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        logger.d("onNonCardPaymentMethodLoading - pmt: $paymentMethodType")
        showNonCardPaymentMethodLoading(paymentMethodType)
    }

    override fun onRequestNfcCollection(
        showCancelButton: Boolean,
        onCompletion: (Disposition<Unit>) -> Unit
    ) {
        logger.i("onRequestNfcCollection")
        nfcCollectionCompletion = onCompletion
        // showCancelButton is passed straight into the summary; the callback can only be canceled
        // from here.
        stateUpdater.update(TransactionStateSummary.NfcDataCollection(showCancelButton))
    }

    override fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: (Disposition<SurchargeConsentResult>) -> Unit
    ) {
        logger.i("onRequestSurchargeConsent")
        surchargeConsentOnCompletion = onCompletion
        // The separate amounts and notice are wrapped into a SurchargeConsentModel here, because
        // the request supplies raw values rather than a model.
        stateUpdater.update(
            TransactionStateSummary.SurchargeConsent(
                SurchargeConsentModel(amount, amountSurcharge, consentNotice)
            )
        )
    }

    override fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: (Disposition<PaymentConfirmationResult>) -> Unit
    ) {
        logger.i("onRequestPaymentMethodConfirmation")
        // Cleared after PaymentConfirmationFinished, so only the first confirmation result is
        // delivered.
        paymentConfirmationOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.PaymentConfirmation(model))
    }

    override fun requestDonationCollection(
        model: DonationCollectionModel,
        onCompletion: (Disposition<DonationResult>) -> Unit
    ) {
        logger.i("requestDonationCollection")
        donationUiFinishedOnCompletion = onCompletion
        stateUpdater.update(TransactionStateSummary.DonationCollection(model))
    }

    /**
     * Shows a declined charge summary with reason cancel_after_collect for the failure delay, then
     * resets with TRY. The log label says showDecline.
     */
    fun showCancelAfterCollect() {
        logger.i("showDecline")
        stateUpdater.update(
            state = TransactionStateSummary.ChargeSummary(
                chargeAttempt = ChargeAttempt.CompletedAttempt.DeclinedCharge(reason = "cancel_after_collect")
            ),
            duration = transactionSummaryDelayProvider.get(false)
        )
        // reset runs after the timed summary is requested, so the non-forced Empty comes second;
        // how it interacts with the duration is decided by stateUpdater.
        reset()
    }

    override fun onDonationCollectionCompleted() {
        logger.i("onDonationCollectionCompleted")
        val state = transactionRepository.transactionStateSummaryFlow.value
        // The current state is read from transactionRepository's flow so a late donation
        // completion does not bring back a screen after the transaction has gone to Empty or
        // Cancelled.
        val isActiveState = state !is TransactionStateSummary.Empty && state !is TransactionStateSummary.Cancelled
        if (isActiveState) {
            stateUpdater.update(TransactionStateSummary.DonationCollected)
        }
    }

    /**
     * Shared by DEVICE_FAILURE and COLLECT_PAYMENT_METHOD_API_ERROR;
     * UnrecoverableError.fromPaymentCollectionResultType picks the error shown, using the failure
     * delay.
     */
    private fun showErrorSummary(resultType: PaymentCollectionResultType) {
        logger.i("showErrorSummary", "resultType" to resultType)
        stateUpdater.update(
            state = TransactionStateSummary.UnrecoverableError(
                model = UnrecoverableErrorModel(
                    error = UnrecoverableError.fromPaymentCollectionResultType(resultType)
                ),
            ),
            duration = transactionSummaryDelayProvider.get(false)
        )
        reset()
    }

    /**
     * Shows the timeout details for the failure delay, then resets with TRY.
     */
    private fun showTimeoutSummary(
        timeoutResultDetails: PaymentCollectionTimeoutResultDetails
    ) {
        logger.i("showTimeoutSummary")
        stateUpdater.update(
            state = TransactionStateSummary.Timeout(timeoutResultDetails),
            duration = transactionSummaryDelayProvider.get(false)
        )
        reset()
    }

    /**
     * The transaction context is always cleared, whatever the behavior. SKIP stops there and keeps
     * the screen, TRY requests Empty without force, and FORCE requests Empty with force set; open
     * so subclasses can override it.
     */
    open fun reset(resetBehavior: ResetBehavior = ResetBehavior.TRY) {
        logger.i("reset: $resetBehavior")
        transactionRepository.clearTransactionContext()

        if (resetBehavior == ResetBehavior.SKIP) {
            return
        }

        stateUpdater.update(
            state = TransactionStateSummary.Empty,
            force = resetBehavior == ResetBehavior.FORCE
        )
    }

    /**
     * Used after a user cancel: when stateUpdater reports a pending move to Empty, forcing Empty
     * now removes whatever screen was still being shown first.
     */
    private fun advanceToEmptyIfNeeded() {
        logger.i("advanceToEmptyIfNeeded")
        if (stateUpdater.isPendingTransitionToEmpty) {
            stateUpdater.update(
                state = TransactionStateSummary.Empty,
                force = true
            )
        }
    }

    /**
     * Shared by onProcessing and the SCA_NEEDED result, which passes null for language, amount and
     * application label.
     */
    private fun showProcessing(
        transactionType: TransactionType,
        language: String?,
        amount: Amount?,
        applicationLabel: String?
    ) {
        stateUpdater.update(
            state = TransactionStateSummary.Processing(
                transactionType = transactionType,
                languageCode = language,
                amount = amount,
                applicationLabel = applicationLabel
            )
        )
    }

    private fun showNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType) {
        stateUpdater.update(
            state = TransactionStateSummary.NonCardPaymentMethodLoading(
                paymentMethodType = paymentMethodType
            )
        )
    }

    /**
     * A null intent changes nothing; otherwise the intent is wrapped in a summary.
     */
    fun onPaymentMethodCollectedForPaymentIntent(
        merchantUiIntent: Intent?
    ) {
        logger.i("onPaymentMethodCollectedForPaymentIntent", "merchantUiIntent" to merchantUiIntent)
        merchantUiIntent?.let {
            stateUpdater.update(
                TransactionStateSummary.OnPaymentMethodCollectedForPaymentIntent(merchantUiIntent)
            )
        }
    }

    /**
     * Additional reader display messages are accepted and ignored.
     */
    override fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage) = Unit

    override fun onRequestMerchantUiFinished(onCompletion: (Disposition<Unit>) -> Unit) {
        // Only stores the callback; no screen is published for this request.
        this.merchantUiFinishedOnCompletion = onCompletion
    }

    companion object {
        /**
         * Selects how reset treats the screen after clearing the transaction context; TRY is the
         * default for reset.
         */
        enum class ResetBehavior {
            /**
             * Requests Empty with force set.
             */
            FORCE,
            /**
             * Requests Empty without force.
             */
            TRY,
            /**
             * Clears the context and leaves the current screen unchanged.
             */
            SKIP,
        }
    }
}
