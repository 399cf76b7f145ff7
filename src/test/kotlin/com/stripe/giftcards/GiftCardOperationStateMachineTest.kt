package com.stripe.giftcards

import com.stripe.currency.Amount
import com.stripe.giftcards.dagger.GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory
import com.stripe.logging.terminal.log.LoggerFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiftCardOperationStateMachineTest {
    private val calls = mutableListOf<String>()

    private val delegate = object : GiftCardEventDelegate {
        override fun configureReaderForSwipe() { calls += "configure" }
        override fun showSwipePrompt(brand: GiftCardBrand, prompt: GiftCardSwipePrompt) { calls += "prompt $prompt" }
        override fun showProcessing(data: GiftCardOperationData) { calls += "processing" }
        override fun requestExecuteOperation(
            encryptedTrackData: String,
            ksn: String,
            operationType: GiftCardOperationType,
            brand: GiftCardBrand,
            amount: Amount?,
        ) { calls += "execute $encryptedTrackData $ksn $operationType" }
    }

    private val machine = GiftCardOperationStateMachineModule_ProvidesGiftCardOperationStateMachineFactory
        .providesGiftCardOperationStateMachine(
            EmptyHandler(delegate),
            ConfigureReaderHandler(delegate),
            AwaitingCardSwipeHandler(delegate),
            ExecutingOperationHandler(delegate),
            FinishedHandler(delegate),
            LoggerFactory(),
        )

    /** A swipe without track data reconfigures the reader and asks again with the bad-swipe prompt. */
    @Test
    fun `an operation runs from configuration to its result, retrying a bad swipe`() {
        machine.startOperation(GiftCardOperationType.CHECK_BALANCE, GiftCardBrand.SVS, null)
        machine.onWaitingForCardSwipe()
        machine.onMagStripeSwipe(GiftCardEncryptedTrackData("", "ksn", "4242"))
        machine.onWaitingForCardSwipe()
        machine.onMagStripeSwipe(GiftCardEncryptedTrackData("track2", "ksn", "4242"))
        assertEquals(
            listOf(
                "configure", "prompt NORMAL", "configure", "prompt BAD_SWIPE",
                "processing", "execute track2 ksn CHECK_BALANCE",
            ),
            calls,
        )
        assertTrue(machine.isActive())

        machine.onOperationComplete(
            GiftCardOperationResult.Failure(operationType = GiftCardOperationType.CHECK_BALANCE)
        )
        assertFalse(machine.isActive())
    }
}
