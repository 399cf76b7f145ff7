package com.stripe.stripeterminal.external.models

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard

/** A gift card operation that the backend completed: the card it acted on and its balance after it. */
data class GiftCardOperation(
    val id: String?,
    val giftCard: GiftCard,
    val balance: Amount?,
    val onBehalfOf: String?,
)
