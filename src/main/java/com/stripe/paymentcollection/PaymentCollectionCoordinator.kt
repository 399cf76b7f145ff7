package com.stripe.paymentcollection

import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.StageEventLogger
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Runs one collection at a time: it starts the state machine, shows the screens the machine asks
 * for through the [PaymentCollectionListener], hands the customer's answers back to the machine
 * through the disposition handlers, passes reader commands to [readerEventHandler] and the
 * reader's reports to the machine.
 */
internal class PaymentCollectionCoordinator(
    private val paymentCollectionListener: PaymentCollectionListener,
    private val readerEventHandler: (ReaderEvent) -> Unit,
    private val localeManager: PaymentCollectionLocaleManager,
    internal val logger: PaymentCollectionLogger = PaymentCollectionLogger(),
) : PaymentCollectionEventDelegate {

    internal class PaymentCollectionContext(
        val paymentCollectionStateMachine: PaymentCollectionStateMachine,
        val paymentCollectionListener: PaymentCollectionListener,
        val result: CompletableDeferred<TransactionResult>,
    ) {
        /** Completed when the chosen non-card method's payment ends. */
        var nonCardPaymentMethodResult: CompletableDeferred<TransactionResult>? = null
        var canceledByMerchant = false
    }

    internal var paymentCollectionContext: PaymentCollectionContext? = null
        private set

    /** Runs a collection to its end. */
    suspend fun collectPaymentMethod(data: PaymentCollectionData): TransactionResult = start(data).await()

    /** Starts a collection, ending one still running, and returns its result to come. */
    fun start(data: PaymentCollectionData): Deferred<TransactionResult> {
        paymentCollectionContext?.paymentCollectionStateMachine?.cancel("A new collection started.")
        lateinit var context: PaymentCollectionContext
        val machine = PaymentCollectionStateMachine(
            handlers = paymentCollectionStateHandlers(logger),
            stageEventLogger = StageEventLogger(logger),
            logger = logger,
            localeManager = localeManager,
            onEvent = ::onHandlePaymentCollectionEvent,
            onFinished = { result -> onFinished(context, data.transactionType, result) },
        )
        context = PaymentCollectionContext(machine, paymentCollectionListener, CompletableDeferred())
        paymentCollectionContext = context
        machine.start(data)
        return context.result
    }

    /** The merchant stops the collection; the cancelled screen stays up. */
    fun cancel() {
        val context = paymentCollectionContext ?: return
        context.canceledByMerchant = true
        context.paymentCollectionStateMachine.cancel("Canceled by merchant.")
    }

    private fun onFinished(context: PaymentCollectionContext, transactionType: TransactionType, result: TransactionResult) {
        if (paymentCollectionContext === context) paymentCollectionContext = null
        context.result.complete(result)
        if (context.canceledByMerchant) paymentCollectionListener.onCancelled()
        val resultType = when (result.result) {
            TransactionResult.Result.APPROVED -> PaymentCollectionResultType.SUCCESS
            TransactionResult.Result.DECLINED -> PaymentCollectionResultType.DEVICE_DECLINED
            TransactionResult.Result.CANCELED -> PaymentCollectionResultType.CANCELLED
            TransactionResult.Result.TERMINATED -> PaymentCollectionResultType.DEVICE_FAILURE
        }
        paymentCollectionListener.onCollectionComplete(
            CollectionCompletedModel(resultType, transactionType, skipUiReset = context.canceledByMerchant)
        )
    }

    override fun onHandlePaymentCollectionEvent(event: PaymentCollectionEvent) {
        logger.d("Payment collection event", "event" to event)
        when (event) {
            is ReaderEvent -> readerEventHandler(event)
            is HardwareListenerEvent -> onHardwareEvent(event)
            is UserInteractionEvent -> present(event)
        }
    }

    private fun onHardwareEvent(event: HardwareListenerEvent) {
        when (event) {
            is CardSlotStateChangeEvent -> paymentCollectionListener.onCardStateUpdate(event.cardSlotState)
            is AccountTypeRequestedEvent ->
                present(PresentAccountTypeSelectionEvent(AccountTypeSelectionModel(event.accountTypes)))
            is DynamicCurrencyConversionRequestedEvent ->
                present(PresentDynamicCurrencyConversionSelectionEvent(event.model))
            else -> {}
        }
        paymentCollectionContext?.paymentCollectionStateMachine?.onHardwareEvent(event)
    }

    /** Runs [block] with the running collection's context, if there is one. */
    private fun withContext(block: (PaymentCollectionContext) -> Unit) {
        paymentCollectionContext?.let(block)
    }

    private fun present(event: UserInteractionEvent) {
        val listener = paymentCollectionListener
        when (event) {
            is PresentTippingSelectionEvent -> listener.onRequestTippingSelection(event.model) { d ->
                withContext { TippingSelectionHandler(d, it, this)() }
            }
            is PresentSurchargeConsentEvent -> listener.onRequestSurchargeConsent(
                event.amount,
                event.amountSurcharge,
                event.consentNotice,
            ) { SurchargeConsentHandler(it, this)() }
            is PresentPaymentMethodEvent -> listener.onRequestPaymentMethodCollection(event.model) { d ->
                withContext { PaymentMethodCollectionHandler(d, this, it)() }
            }
            is PresentNonCardPaymentMethodsSelectionEvent ->
                listener.onRequestDisplayNonCardPaymentMethodsSelection(event.model) { d ->
                    withContext { NonCardPaymentMethodTypeHandler(d, this, event, it)() }
                }
            is PresentNonCardPaymentMethodActionRequiredEvent ->
                listener.onRequestDisplayNonCardPaymentMethodActionRequired(event.model) {
                    NonCardPaymentMethodActionHandler(it, this)()
                }
            is PresentManualEntryEvent -> listener.onRequestManualEntry(event.model) { d ->
                withContext { ManualEntryHandler(d, it, this)() }
            }
            is PresentApplicationSelectionEvent -> listener.onRequestApplicationSelection(event.model) { d ->
                withContext { ApplicationSelectionHandler(d, it, this)() }
            }
            is PresentAccountTypeSelectionEvent -> listener.onRequestAccountTypeSelection(event.model) {
                AccountTypeHandler(it, this)()
            }
            is PresentDynamicCurrencyConversionSelectionEvent ->
                listener.onRequestDynamicCurrencySelection(event.model) { DynamicCurrencyDispositionHandler(it, this)() }
            is PresentPinEntryEvent -> listener.onRequestPinEntry(event.model) { CancelDispositionHandler(it, this)() }
            is PresentPaymentConfirmationEvent -> listener.onRequestPaymentMethodConfirmation(event.model) { d ->
                withContext { PaymentConfirmationDispositionHandler(d, it, this)() }
            }
            is PresentRecoverableErrorEvent -> listener.onRequestDisplayRecoverableError(event.model) { d ->
                withContext { UserRetryHandler(d, it, this)() }
            }
            is PresentNfcCollectionEvent -> listener.onRequestNfcCollection(event.showCancelButton) {
                NfcCollectionHandler(it, this)()
            }
            is PresentDonationCollectionEvent -> withContext {
                listener.requestDonationCollection(event.model, DonationResultHandler(this, it))
            }
            is PresentProcessingEvent -> {
                val data = paymentCollectionContext?.paymentCollectionStateMachine?.data
                listener.onProcessing(event.transactionType, data?.selectedLanguage, event.amount, data?.applicationLabel)
            }
        }
    }

    private val stateMachine: PaymentCollectionStateMachine?
        get() = paymentCollectionContext?.paymentCollectionStateMachine

    fun cancelPaymentMethodCollectionViaCustomer() {
        stateMachine?.cancel("Canceled by customer.")
    }

    fun setSelectedAccountType(accountType: AccountType) {
        stateMachine?.setSelectedAccountType(accountType)
    }

    fun setSelectedDynamicCurrencyConversionCurrency(selected: Boolean) {
        stateMachine?.setSelectedDynamicCurrencyConversion(selected)
    }

    fun setCompletedSurchargeConsent(result: SurchargeConsentResult) {
        stateMachine?.setSurchargeConsentResult(result)
    }

    fun requestApplicationSelectionFromCollection() {
        stateMachine?.requestApplicationSelection()
    }

    fun displayNonCardPaymentMethods() {
        stateMachine?.showNonCardPaymentMethods()
    }

    /**
     * A non-card method other than a keyed-in card waits for its payment's result, which ends the
     * collection when it comes.
     */
    fun setSelectedNonCardPaymentMethod(paymentMethodType: PaymentMethodType) {
        val context = paymentCollectionContext ?: return
        paymentCollectionListener.onNonCardPaymentMethodLoading(paymentMethodType)
        if (paymentMethodType != PaymentMethodType.CARD) {
            val result = CompletableDeferred<TransactionResult>()
            context.nonCardPaymentMethodResult = result
            result.invokeOnCompletion { cause ->
                if (cause == null) context.paymentCollectionStateMachine.setTransactionResult(result.getCompletedResult())
            }
        }
        context.paymentCollectionStateMachine.setSelectedNonCardPaymentMethod(paymentMethodType)
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    private fun CompletableDeferred<TransactionResult>.getCompletedResult() = getCompleted()
}
