package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.hardware.audio.EmvAudioToneEmitter
import com.stripe.hardware.emv.EmvApplication
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.paymentcollection.ApplicationListEvent
import com.stripe.paymentcollection.PaymentCollectionCoordinator
import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.ReaderEvent
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.transaction.coordinator.ChargeSummaryHandler
import com.stripe.transaction.coordinator.DefaultReaderTransactionRepository
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.stripe.transaction.coordinator.TransactionSummaryDelayProvider
import com.stripe.transaction.coordinator.TransactionUserAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransactionCoordinatorTest {
    private val loggerFactory = LoggerFactory()
    private val repository = TransactionRepository()
    private val readerEvents = mutableListOf<ReaderEvent>()
    private var completedCollections = 0
    private val transactionCoordinator = TransactionCoordinator(
        transactionRepository = repository,
        emvAudioToneEmitter = object : EmvAudioToneEmitter {
            override fun emitAudioTone(audioAlertType: AudioAlertType) = Unit
        },
        transactionAudioCapabilities = { false },
        chargeSummaryHandler = ChargeSummaryHandler(),
        transactionCollectionCompletedCallback = { completedCollections++ },
        logger = loggerFactory.create(TransactionCoordinator::class),
        readerTransactionRepository = DefaultReaderTransactionRepository(
            ReaderTransactionRepositoryFeatureFlagDelegator { ReaderFeatureFlags() },
            loggerFactory.create(DefaultReaderTransactionRepository::class),
        ),
        transactionSummaryDelayProvider = TransactionSummaryDelayProvider(),
        stateUpdater = SummaryStateUpdaterMigrationProxy(
            repository::updateTransactionStateSummary,
            CoroutineScope(Dispatchers.Default),
            loggerFactory,
            { ReaderFeatureFlags() },
        ),
    )
    private val collection = PaymentCollectionCoordinator(transactionCoordinator, { readerEvents += it }, { preferences -> preferences.firstOrNull { it == "en" } })
    private val usd = { value: Long -> Amount(value, CurrencyCode.USD) }
    private val summary get() = repository.transactionStateSummaryFlow.value

    @Test
    fun `user actions on the reader's screens reach the collection, and a cancel ends it`() {
        collection.start(PaymentCollectionData(amount = usd(1000), tipAmounts = listOf(usd(150))))
        assertTrue(summary is TransactionStateSummary.TippingSelection)

        transactionCoordinator.onTransactionUserAction(TransactionUserAction.TipSelected(TippingSelectionResult(usd(150))))
        assertEquals(usd(1150), (summary as TransactionStateSummary.Collect).model.amountTotal)

        collection.onHandlePaymentCollectionEvent(
            ApplicationListEvent(listOf(EmvApplication("A1", "VISA", false), EmvApplication("A2", "DEBIT", false)))
        )
        assertEquals(listOf("VISA", "DEBIT"), (summary as TransactionStateSummary.ApplicationSelection).model.applicationLabels)
        transactionCoordinator.onTransactionUserAction(TransactionUserAction.ApplicationSelected(0))
        assertEquals("VISA", (summary as TransactionStateSummary.Processing).applicationLabel)

        transactionCoordinator.onTransactionUserAction(TransactionUserAction.CancelRequested)
        assertEquals(TransactionStateSummary.Empty, summary)
        assertEquals(1, completedCollections)
        assertTrue(collection.paymentCollectionContext == null)
    }
}
