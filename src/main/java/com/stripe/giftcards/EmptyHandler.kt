package com.stripe.giftcards

/** A [GiftCardOperationStateHandler] representing the [GiftCardOperationState.EMPTY] state: no operation runs. */
internal class EmptyHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.EMPTY, eventDelegate)
