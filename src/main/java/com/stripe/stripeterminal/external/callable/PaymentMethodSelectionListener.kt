package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption

/**
 * Implemented by a reader listener that lets the customer choose how to pay when a
 * PaymentIntent allows card and non-card payment methods; the choice goes to [callback].
 */
interface PaymentMethodSelectionListener {
    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        paymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback,
    )
}
