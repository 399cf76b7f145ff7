package com.stripe.hardware.qr

import com.stripe.stripeterminal.external.models.PaymentMethodType

data class NonCardPaymentMethodSelectionModel(val paymentMethodTypes: List<PaymentMethodType>)

/** The customer has to act (scan a QR code, for one) to finish paying with this method. */
data class NonCardPaymentMethodActionRequiredModel(
    val paymentMethodType: PaymentMethodType,
    val actionData: String?,
)
