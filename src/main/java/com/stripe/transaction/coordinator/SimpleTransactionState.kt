package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.transaction.Transaction

/** A reader's transaction as its owner sees it: idle, running, collected, confirmed or ended. */
internal sealed class SimpleTransactionState {
    /** The transaction's kind, null where no transaction is known. */
    abstract val type: Transaction.Type?

    data object Idle : SimpleTransactionState() {
        override val type: Transaction.Type? = null
    }

    data object DisplayCart : SimpleTransactionState() {
        override val type: Transaction.Type? = null
    }

    data class InProgress(override val type: Transaction.Type) : SimpleTransactionState()

    data class Collected(
        override val type: Transaction.Type,
        val collectiblePayment: TransactionCollectiblePayment,
    ) : SimpleTransactionState()

    data class Failure(
        override val type: Transaction.Type,
        val exception: TerminalException,
        val resumablePayment: ResumeablePaymentCollection?,
    ) : SimpleTransactionState()

    data class Cancelled(override val type: Transaction.Type?) : SimpleTransactionState()

    data class Confirmed(
        override val type: Transaction.Type,
        val collectiblePayment: TransactionCollectiblePayment,
    ) : SimpleTransactionState()

    data class ActionRequired(val collectiblePayment: TransactionCollectiblePayment) : SimpleTransactionState() {
        override val type: Transaction.Type? = null
    }

    data class ActionCompleted(val collectiblePayment: TransactionCollectiblePayment) : SimpleTransactionState() {
        override val type: Transaction.Type? = null
    }

    data class Timeout(override val type: Transaction.Type?) : SimpleTransactionState()
}

/** What a transaction collected. */
internal sealed class TransactionCollectiblePayment {
    data class PaymentMethodModel(val paymentIntent: PaymentIntent) : TransactionCollectiblePayment()
    data class SetupIntentModel(val setupIntent: SetupIntent) : TransactionCollectiblePayment()
}

/** Follows a reader's transaction through its steps. */
internal interface ReaderTransactionRepository {
    val stateFlow: kotlinx.coroutines.flow.Flow<SimpleTransactionState>
    val state: SimpleTransactionState

    fun onStartCollect(type: Transaction.Type)
    fun onDisplayCart()
    fun onCollectionSuccess(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment)
    fun onCollectionFailure(type: Transaction.Type, e: TerminalException, resumablePayment: ResumeablePaymentCollection?)
    fun onCancelled()
    fun onConfirmed(type: Transaction.Type, collectiblePayment: TransactionCollectiblePayment)
    fun onActionCompleted(collectiblePayment: TransactionCollectiblePayment)
    fun onTimeout()
}
