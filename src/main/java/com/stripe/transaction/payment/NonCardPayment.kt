package com.stripe.transaction.payment

import com.stripe.stripeterminal.external.models.PaymentMethodType

/** A payment made with a non-card method such as a QR code wallet. */
data class NonCardPayment(val paymentMethodType: PaymentMethodType)
