package com.stripe.stripeterminal.external.models

/**
 * What to refund: the charge or PaymentIntent, and how much.
 */
data class RefundParameters(
    val id: String,
    val amount: Long,
    val currency: String,
)
