package com.stripe.stripeterminal.external.models

/**
 * One way to pay that the customer can choose: by card, or by one non-card payment method.
 */
sealed class PaymentOption {
    data object CardPayment : PaymentOption()

    data class NonCardPayment(val type: PaymentMethodType) : PaymentOption()
}

/**
 * The QR code shown for a non-card payment, and until when it can be paid.
 */
data class QrCodeDisplayData(
    val paymentMethodType: PaymentMethodType,
    val imageUrl: String,
    val svgImageUrl: String?,
    val expiresAtMs: Long,
)
