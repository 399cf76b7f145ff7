package com.stripe.giftcards

/** A [GiftCardOperationStateHandler] representing the [GiftCardOperationState.AWAITING_CARD_SWIPE] state. */
internal class AwaitingCardSwipeHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.AWAITING_CARD_SWIPE, eventDelegate) {
    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        // With no data nothing is shown. BAD_SWIPE is chosen only while showBadSwipePrompt is set.
        current?.also {
            // Show a prompt to swipe the card, and pass along whether we should use the bad swipe prompt.
            eventDelegate.showSwipePrompt(
                it.brand,
                if (it.showBadSwipePrompt) GiftCardSwipePrompt.BAD_SWIPE else GiftCardSwipePrompt.NORMAL
            )
        }
    }

    override fun onProcessDataUpdate(
        data: GiftCardOperationData,
        old: GiftCardOperationData?
    ) {
        // Both checks are needed: onMagStripeSwipe sets the track data and clears isWaitingForCard
        // in one update. Track data that arrives while the waiting flag is still set does not
        // start the operation.
        if (data.encryptedTrackData != null && !data.isWaitingForCard) {
            // Track data has arrived and we are no longer flagged as waiting for the card. Transition to
            // executing operation.
            transitionTo(GiftCardOperationState.EXECUTING_OPERATION)
        }
    }
}
