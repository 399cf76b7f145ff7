package com.stripe.giftcards

/** The states of a gift card operation, in the order that one runs through them. */
enum class GiftCardOperationState {
    EMPTY,
    CONFIGURE_READER,
    AWAITING_CARD_SWIPE,
    EXECUTING_OPERATION,
    FINISHED,
}
