package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/** The card of a card-not-present payment. */
@Serializable
data class CardDetails(val brand: String? = null, val last4: String? = null) : JavaSerializable

/** The card that was presented to a reader. */
@Serializable
data class CardPresentDetails(
    val brand: String? = null,
    val last4: String? = null,
    val readMethod: String? = null,
) : JavaSerializable

@Serializable
data class WechatPayDetails(val transactionId: String? = null) : JavaSerializable

@Serializable
data class AffirmDetails(val transactionId: String? = null) : JavaSerializable

@Serializable
data class DemoPayDetails(val transactionId: String? = null) : JavaSerializable

@Serializable
data class KlarnaDetails(val paymentMethodCategory: String? = null) : JavaSerializable

@Serializable
data class PaynowDetails(val reference: String? = null) : JavaSerializable

@Serializable
data class PaypayDetails(val transactionId: String? = null) : JavaSerializable

@Serializable
data class GiftCardDetails(val brand: String? = null, val last4: String? = null) : JavaSerializable
