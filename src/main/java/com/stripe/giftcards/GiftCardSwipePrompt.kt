package com.stripe.giftcards

/** Prompts shown to the shopper while swiping a gift card. */
internal enum class GiftCardSwipePrompt {

    /** Normal swipe prompt. */
    NORMAL,

    /** Prompt when a bad swipe is detected. */
    BAD_SWIPE,
}
