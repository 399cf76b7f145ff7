/*
 * Keeps the current reader transaction state in a single state flow and moves it forward as
 * transaction callbacks arrive. Each callback logs its arguments and then calls setState, which
 * logs again and replaces the whole value, so collectors of stateFlow see only the latest state
 * and no history. Two callbacks choose the next state from context: onConfirmed checks the payment
 * intent status, and onTimeout reads a feature flag. reset returns to Idle without logging.
 */
package com.stripe.transaction.coordinator

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.ReaderTransactionRepositoryFeatureFlagDelegator
import com.stripe.transaction.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * [ReaderTransactionRepository] implementation that simply holds `state` in a [StateFlow].
 */
internal class DefaultReaderTransactionRepository(
    private val featureFlagDelegator: ReaderTransactionRepositoryFeatureFlagDelegator,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : ReaderTransactionRepository {

    /**
     * Starts as Idle, and every write goes through this one mutable flow, so the read-only state
     * and stateFlow views always agree.
     */
    private val _simpleTransactionStateFlow: MutableStateFlow<SimpleTransactionState> = MutableStateFlow(SimpleTransactionState.Idle)

    /**
     * Exposed read-only, so callers can change the state only through the callback methods.
     */
    override val stateFlow: Flow<SimpleTransactionState> = _simpleTransactionStateFlow.asStateFlow()

    override val state: SimpleTransactionState
        get() = _simpleTransactionStateFlow.value

    private fun setState(state: SimpleTransactionState) {
        logger.i("setState", "state" to state)
        _simpleTransactionStateFlow.value = state
    }

    override fun onStartCollect(type: Transaction.Type) {
        logger.d("onStartCollect", "type" to type)
        setState(SimpleTransactionState.InProgress(type))
    }

    override fun onDisplayCart() {
        logger.d("onDisplayCart")
        setState(SimpleTransactionState.DisplayCart)
    }

    override fun onCollectionSuccess(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onCollectionSuccess", "type" to type, "collectiblePayment" to collectiblePayment)
        setState(SimpleTransactionState.Collected(type, collectiblePayment))
    }

    override fun onCollectionFailure(type: Transaction.Type, e: TerminalException, resumablePayment: ResumeablePaymentCollection?) {
        logger.e("onCollectionFailure", e, "type" to type, "resumablePayment" to resumablePayment)
        setState(SimpleTransactionState.Failure(type, e, resumablePayment))
    }

    override fun onCancelled() {
        logger.d("onCancelled")
        // Cancelling takes no type argument, so the type is copied from whatever state is current,
        // for example an InProgress set by onStartCollect.
        setState(SimpleTransactionState.Cancelled(this.state.type))
    }

    override fun onConfirmed(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onConfirmed", "type" to type, "collectiblePayment" to collectiblePayment)
        // A payment-method payment whose intent still has status REQUIRES_ACTION becomes
        // ActionRequired instead of Confirmed, and the type argument is not kept in that state;
        // every other payment becomes Confirmed.
        if (collectiblePayment is TransactionCollectiblePayment.PaymentMethodModel &&
            collectiblePayment.paymentIntent.status == PaymentIntentStatus.REQUIRES_ACTION
        ) {
            setState(SimpleTransactionState.ActionRequired(collectiblePayment))
        } else {
            setState(SimpleTransactionState.Confirmed(type, collectiblePayment))
        }
    }

    override fun onActionCompleted(collectiblePayment: TransactionCollectiblePayment) {
        logger.d("onActionCompleted")
        setState(SimpleTransactionState.ActionCompleted(collectiblePayment))
    }

    override fun onTimeout() {
        logger.d("onTimeout")
        // With the flag off, the state becomes Timeout and carries the current state's type; with
        // it on, a timeout sends the transaction straight back to Idle.
        if (!featureFlagDelegator.shouldDisableSimpleTransactionStateTimeout) {
            setState(SimpleTransactionState.Timeout(this.state.type))
        } else {
            setState(SimpleTransactionState.Idle)
        }
    }

    fun reset() {
        // Writes the flow directly instead of calling setState, so this change is not logged.
        _simpleTransactionStateFlow.value = SimpleTransactionState.Idle
    }
}
