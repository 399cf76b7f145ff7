package com.stripe.transaction

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentStatus
import com.stripe.transaction.coordinator.DefaultReaderTransactionRepository
import com.stripe.transaction.coordinator.SimpleTransactionState
import com.stripe.transaction.coordinator.TransactionCollectiblePayment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DefaultReaderTransactionRepositoryTest {
    private var flags = ReaderFeatureFlags()
    private val repository = DefaultReaderTransactionRepository(
        ReaderTransactionRepositoryFeatureFlagDelegator { flags },
        LoggerFactory().create(DefaultReaderTransactionRepositoryTest::class),
    )

    @Test
    fun `a confirmed intent that needs an action waits for it, and a timeout follows the flag`() {
        val type = Transaction.Type.PAYMENT_INTENT
        val payment = TransactionCollectiblePayment.PaymentMethodModel(PaymentIntent(id = "pi_1", status = PaymentIntentStatus.REQUIRES_ACTION))
        repository.onStartCollect(type)
        repository.onConfirmed(type, payment)
        assertEquals(SimpleTransactionState.ActionRequired(payment), repository.state)

        repository.onStartCollect(type)
        repository.onTimeout()
        assertEquals(SimpleTransactionState.Timeout(type), repository.state)

        flags = ReaderFeatureFlags(disable_simple_transaction_state_timeout = true)
        repository.onStartCollect(type)
        repository.onTimeout()
        assertEquals(SimpleTransactionState.Idle, repository.state)
    }
}
