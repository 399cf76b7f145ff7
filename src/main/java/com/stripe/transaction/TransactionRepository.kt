package com.stripe.transaction

import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.restclient.CoreTransactionRepository
import com.stripe.stripeterminal.external.models.PaymentMethodType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * What the SDK knows about the transaction in progress: the screen it shows, the card slot, the
 * non-card method chosen, and the account it runs for. clearTransactionContext forgets the
 * transaction's own parts when it ends.
 */
@Singleton
class TransactionRepository @Inject constructor() : CoreTransactionRepository {
    private val _transactionStateSummaryFlow = MutableStateFlow<TransactionStateSummary>(TransactionStateSummary.Empty)
    val transactionStateSummaryFlow: StateFlow<TransactionStateSummary> = _transactionStateSummaryFlow.asStateFlow()

    /** Whether the running operation may be canceled now. */
    val cancelableOperationContext = CancelableOperationContext()

    var nonCardPaymentMethodType: PaymentMethodType? = null

    /** The payment chosen for the running transaction, if chosen on the reader. */
    var collectiblePayment: CollectiblePayment? = null

    var cardStatus: ContactCardSlotState = ContactCardSlotState.EMPTY
        private set

    private var stripeAccountId: String? = null

    /** Publishes the screen to show. */
    fun updateTransactionStateSummary(summary: TransactionStateSummary) {
        _transactionStateSummaryFlow.value = summary
    }

    fun updateCardStatus(cardState: ContactCardSlotState) {
        cardStatus = cardState
    }

    fun setAccountId(accountId: String?) {
        stripeAccountId = accountId
    }

    fun getStripeAccountId(): String? = stripeAccountId

    fun clearTransactionContext() {
        nonCardPaymentMethodType = null
        collectiblePayment = null
    }
}
