package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.giftcards.GiftCard
import com.stripe.proto.model.rest.GiftCardOperation

/** The backend's answer to a gift card operation: the operation and the card it acted on. */
data class GiftCardApiResponse(val operation: GiftCardOperation, val giftCard: GiftCard)

/** The backend could not make a gift card from the card that the reader read. */
class GiftCardCreationException(message: String, cause: Throwable? = null) : Exception(message, cause)
