package com.stripe.stripeterminal.external.models

/**
 * What the reader's display shows during checkout.
 */
data class Cart(
    val currency: String,
    val tax: Long,
    val total: Long,
    val lineItems: List<CartLineItem> = emptyList(),
)

data class CartLineItem(val description: String, val quantity: Int, val amount: Long)
