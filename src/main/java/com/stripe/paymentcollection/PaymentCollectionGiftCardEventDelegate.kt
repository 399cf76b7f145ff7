/*
 * Translates gift card callbacks into payment collection events and hands them to one
 * PaymentCollectionEventDelegate. Reader setup, swipe prompts and the processing screen use fixed
 * gift card settings: magstripe only, an empty contact slot, and an amount of zero in USD where
 * none is supplied. The class keeps no state of its own. Every callback that produces events
 * builds them and sends them at once, so the order of events follows the order of the calls.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardEventDelegate
import com.stripe.giftcards.GiftCardOperationData
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.giftcards.GiftCardSwipePrompt
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Forwards gift card events to the payment collection flow via
 * [PaymentCollectionEventDelegate].
 */
internal class PaymentCollectionGiftCardEventDelegate(
    private val eventDelegate: PaymentCollectionEventDelegate
) : GiftCardEventDelegate {

    /**
     * Builds a magstripe-only reader configuration with the gift card transaction type, a zero USD
     * amount, a traditional EMV type and automatic application selection. It has no contactless
     * reader version and no contact errors.
     */
    override fun configureReaderForSwipe() {
        val readerConfiguration = generateConfigureReaderEvent(
            readerInterfaces = setOf(ReaderInterface.MAGSTRIPE),
            amount = Amount(0, CurrencyCode.USD),
            transactionType = TransactionType.GIFT_CARD,
            emvTransactionType = EmvTransactionType.TRADITIONAL,
            isSetupIntent = false,
            isReadMSR = false,
            deviceType = DeviceType.UNKNOWN,
            contactlessReaderVersion = null,
            contactErrors = emptyList(),
            shouldDisablePulseOnReadyForPayment = false,
            applicationSelectionType = ReaderConfiguration.ApplicationSelectionType.AUTO
        )

        // The configuration only reaches the reader flow by being wrapped in a
        // ConfigureReaderEvent and sent through the delegate.
        val configEvent = ConfigureReaderEvent(readerConfiguration)
        eventDelegate.onHandlePaymentCollectionEvent(configEvent)
    }

    /**
     * Only NORMAL and BAD_SWIPE send events; any other prompt value is ignored.
     */
    override fun showSwipePrompt(brand: GiftCardBrand, prompt: GiftCardSwipePrompt) {
        when (prompt) {
            GiftCardSwipePrompt.NORMAL -> {
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(createSwipePromptModel(null))
                )
            }
            // A bad swipe sends two events in this order: first a plain swipe prompt, then the
            // same prompt with SWIPE_FAILED as its message.
            GiftCardSwipePrompt.BAD_SWIPE -> {
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(createSwipePromptModel(null))
                )
                eventDelegate.onHandlePaymentCollectionEvent(
                    PresentPaymentMethodEvent(
                        createSwipePromptModel(RecoverableError.SWIPE_FAILED)
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Builds the swipe screen model. callToAction becomes the prompt message, and is null for a
     * plain prompt. Both amounts are zero USD, the slot is reported empty, and contactless is
     * neither prompted nor left enabled after card removal.
     */
    private fun createSwipePromptModel(callToAction: RecoverableError?) = CollectionModel(
        transactionType = TransactionType.GIFT_CARD,
        amount = Amount(0, CurrencyCode.USD),
        amountTotal = Amount(value = 0, currency = CurrencyCode.USD),
        promptMessage = callToAction,
        readerInterface = setOf(ReaderInterface.MAGSTRIPE),
        cardSlotState = ContactCardSlotState.EMPTY,
        promptToSwipeContactless = false,
        shouldCheckForMultipleContactlessCards = true,
        isReinsertCardPrompt = null,
        contactErrorList = emptyList(),
        isPartialApprovalEligible = false,
        currencyConversionInformation = null,
        isDynamicCurrencyConversionSelected = false,
        shouldBlockContactlessAfterCardRemoval = true
    )

    /**
     * Shows the load amount when there is one, otherwise zero in currency "usd". No surcharge
     * notice or currency conversion is included.
     */
    override fun showProcessing(data: GiftCardOperationData) {
        val event = PresentProcessingEvent(
            transactionType = TransactionType.GIFT_CARD,
            amount = data.loadAmount ?: Amount(0, "usd"),
            surchargeNotice = null,
            currencyConversionInformation = null
        )
        eventDelegate.onHandlePaymentCollectionEvent(event)
    }

    /**
     * Passes the encrypted track data, ksn, operation type, brand and the optional amount on
     * unchanged in an ExecuteGiftCardOperationEvent. This class does not run the operation itself.
     */
    override fun requestExecuteOperation(
        encryptedTrackData: String,
        ksn: String,
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?
    ) {
        eventDelegate.onHandlePaymentCollectionEvent(
            ExecuteGiftCardOperationEvent(
                encryptedTrackData = encryptedTrackData,
                ksn = ksn,
                operationType = operationType,
                brand = brand,
                amount = amount
            )
        )
    }
}
