package com.stripe.giftcards

/** The program that issued a gift card. */
enum class GiftCardBrand {
    UNKNOWN,
    SVS,
}
