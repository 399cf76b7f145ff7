package com.stripe.giftcards

import com.stripe.currency.Amount

/** What the gift card state machine asks of the reader and the screens. */
internal interface GiftCardEventDelegate {
    fun configureReaderForSwipe()

    fun showSwipePrompt(brand: GiftCardBrand, prompt: GiftCardSwipePrompt)

    fun showProcessing(data: GiftCardOperationData)

    fun requestExecuteOperation(
        encryptedTrackData: String,
        ksn: String,
        operationType: GiftCardOperationType,
        brand: GiftCardBrand,
        amount: Amount?,
    )
}
