package com.stripe.giftcards

/**
 * A [GiftCardOperationStateHandler] representing the [GiftCardOperationState.CONFIGURE_READER]
 * state: it configures the reader for a swipe and waits until the reader waits for the card.
 */
internal class ConfigureReaderHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.CONFIGURE_READER, eventDelegate) {
    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        if (current != null) eventDelegate.configureReaderForSwipe()
    }

    override fun onProcessDataUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?
    ) {
        if (new.isWaitingForCard) transitionTo(GiftCardOperationState.AWAITING_CARD_SWIPE)
    }
}
