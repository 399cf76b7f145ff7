package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentOption

/**
 * The app's answer when the customer is asked how to pay.
 */
interface PaymentMethodSelectionCallback {
    fun onSuccess(paymentOption: PaymentOption)

    fun onFailure(exception: Exception)
}
