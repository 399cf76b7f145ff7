package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.hardware.emv.EmvApplication
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentCollectionResultType
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentCollectionCoordinatorTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val readerEvents = mutableListOf<ReaderEvent>()
    private val listener = Proxy.newProxyInstance(
        PaymentCollectionListener::class.java.classLoader,
        arrayOf(PaymentCollectionListener::class.java),
    ) { _, method, args -> calls += method.name to args.orEmpty().toList(); null } as PaymentCollectionListener
    private val coordinator = PaymentCollectionCoordinator(listener, { readerEvents += it }, { preferences -> preferences.firstOrNull { it == "en" } })
    private val usd = { value: Long -> Amount(value, CurrencyCode.USD) }

    private fun lastCall(name: String) = calls.last { it.first == name }.second

    /** Answers the last request of this name as the customer would. */
    @Suppress("UNCHECKED_CAST")
    private fun answer(name: String, disposition: Disposition<Any>) =
        (lastCall(name).last() as (Disposition<Any>) -> Unit)(disposition)

    private val state get() = coordinator.paymentCollectionContext?.paymentCollectionStateMachine?.state

    private fun hardware(event: HardwareListenerEvent) = coordinator.onHandlePaymentCollectionEvent(event)

    @Test
    fun `a card collect goes through tipping, application selection and PIN entry to an approval`() {
        val result = coordinator.start(PaymentCollectionData(amount = usd(1000), tipAmounts = listOf(usd(100), usd(200))))
        assertEquals(PaymentCollectionState.TIPPING, state)

        answer("onRequestTippingSelection", Disposition.Completed(TippingSelectionResult(usd(200))))
        assertEquals(PaymentCollectionState.COLLECTION, state)
        assertEquals(usd(1200), (readerEvents.last() as? ConfigureReaderEvent)?.reader?.amount)
        assertTrue("onRequestPaymentMethodCollection" in calls.map { it.first })

        hardware(ApplicationListEvent(listOf(EmvApplication("A1", "VISA", false), EmvApplication("A2", "DEBIT", false))))
        assertEquals(PaymentCollectionState.APPLICATION_SELECTION, state)
        answer("onRequestApplicationSelection", Disposition.Completed(1))
        assertEquals(ApplicationSelectedEvent(1), readerEvents.last())
        assertEquals(PaymentCollectionState.PROCESSING, state)

        hardware(PinEntryStatusChangeEvent(PinEntryStatus.Requested(isOnlinePin = true), null, null))
        assertEquals(PaymentCollectionState.PIN_ENTRY, state)
        assertEquals(StartPinEntryEvent, readerEvents.last())
        hardware(PinDigitCountEvent(4))
        hardware(PinEntryStatusChangeEvent(PinEntryStatus.Success, "epb", "ksn"))
        val pinModel = lastCall("onRequestPinEntry").first() as PinEntryModel
        assertEquals(PinSound.CORRECT, pinModel.pinSound)
        assertEquals("DEBIT", pinModel.applicationLabel)
        assertEquals(PaymentCollectionState.PROCESSING, state)

        hardware(OnlineAuthorizationRequestEvent("9F26...", TlvMap(mapOf(TlvMap.LANGUAGE_PREFERENCE to "6672656E")), null))
        assertEquals("en", coordinator.paymentCollectionContext?.paymentCollectionStateMachine?.data?.selectedLanguage)
        hardware(TransactionResultEvent(TransactionResult(TransactionResult.Result.APPROVED, "8A023030")))

        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        assertEquals(TransactionResult.Result.APPROVED, result.getCompleted().result)
        assertEquals(PaymentCollectionResultType.SUCCESS, (lastCall("onCollectionComplete").first() as CollectionCompletedModel).result)
        assertNull(coordinator.paymentCollectionContext)
    }

    @Test
    fun `a wrong PIN asks again with its reason, and a cancelled PIN ends the collection`() {
        val result = coordinator.start(PaymentCollectionData(amount = usd(500)))
        hardware(PinEntryStatusChangeEvent(PinEntryStatus.Requested(isOnlinePin = false), null, null))
        hardware(PinDigitCountEvent(3))
        hardware(PinEntryStatusChangeEvent(PinEntryStatus.IncorrectPin, null, null))
        assertEquals(0, (lastCall("onRequestPinEntry").first() as PinEntryModel).pinAsterisks)
        hardware(PinEntryStatusChangeEvent(PinEntryStatus.Requested(isOnlinePin = false), null, null))
        assertEquals(PinEntryRetryReason.INCORRECT_PIN, (lastCall("onRequestPinEntry").first() as PinEntryModel).pinEntryRetryReason)

        hardware(PinEntryStatusChangeEvent(PinEntryStatus.Cancel, null, null))
        assertEquals(HardwareTransactionCancelledEvent, readerEvents.last())
        hardware(TransactionResultEvent(TransactionResult(TransactionResult.Result.CANCELED, null)))

        @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
        assertEquals(TransactionResult.Result.CANCELED, result.getCompleted().result)
        assertEquals(PaymentCollectionResultType.CANCELLED, (lastCall("onCollectionComplete").first() as CollectionCompletedModel).result)
        assertEquals(1, readerEvents.count { it == HardwareTransactionCancelledEvent })
    }

    @Test
    fun `the customer's answers are routed back to the state machine`() {
        coordinator.start(PaymentCollectionData(amount = usd(800), tipAmounts = listOf(usd(80)), paymentMethodTypes = listOf(PaymentMethodType.CARD_PRESENT, PaymentMethodType.WECHAT_PAY)))
        answer("onRequestTippingSelection", Disposition.Completed(TippingSelectionResult(null)))
        answer("onRequestPaymentMethodCollection", Disposition.Completed(EditTipResult))
        assertEquals(PaymentCollectionState.TIPPING, state)
        answer("onRequestTippingSelection", Disposition.Completed(TippingSelectionResult(usd(80))))

        coordinator.displayNonCardPaymentMethods()
        assertEquals(PaymentCollectionState.NON_CARD_PAYMENT_METHOD_SELECTION, state)
        // A card is still offered, so leaving the selection goes back to the card prompt.
        answer("onRequestDisplayNonCardPaymentMethodsSelection", Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertEquals(PaymentCollectionState.COLLECTION, state)

        coordinator.displayNonCardPaymentMethods()
        answer("onRequestDisplayNonCardPaymentMethodsSelection", Disposition.Completed(PaymentMethodType.WECHAT_PAY))
        assertEquals(PaymentCollectionState.NON_CARD_PAYMENT_METHOD_ACTION, state)
        assertEquals(PaymentMethodType.WECHAT_PAY, lastCall("onNonCardPaymentMethodLoading").single())
        answer("onRequestDisplayNonCardPaymentMethodActionRequired", Disposition.Canceled(Disposition.Canceled.Reason.USER_CANCELED))
        assertEquals(PaymentCollectionResultType.CANCELLED, (lastCall("onCollectionComplete").first() as CollectionCompletedModel).result)
        assertNull(state)
    }

    @Test
    fun `a merchant cancel keeps the cancelled screen`() {
        coordinator.start(PaymentCollectionData(amount = usd(100)))
        coordinator.cancel()
        assertTrue("onCancelled" in calls.map { it.first })
        assertTrue((lastCall("onCollectionComplete").first() as CollectionCompletedModel).skipUiReset)
        assertEquals(HardwareTransactionCancelledEvent, readerEvents.last())
    }
}
