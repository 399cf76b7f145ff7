package com.stripe.giftcards

/** A gift card record, represented by the gift card ID along with limited profile information. */
data class GiftCard(
    /** The gift card's id. */
    val id: String,

    /** The last 4 digits of the gift card. */
    val last4: String?,

    /** The brand of the gift card. */
    val brand: GiftCardBrand,

    /** The bank identification number (BIN). */
    val bin: String?,

    /** The month of the card's expiration date. */
    @SensitiveLoggerValue
    val expMonth: Int?,

    /** The year of the card's expiration date. */
    @SensitiveLoggerValue
    val expYear: Int?
)
