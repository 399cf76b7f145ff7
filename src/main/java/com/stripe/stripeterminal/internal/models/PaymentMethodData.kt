package com.stripe.stripeterminal.internal.models

import com.stripe.stripeterminal.external.models.PaymentMethodType

/** A payment method as the reader collected it, to be confirmed at the backend. */
sealed class PaymentMethodData {
    /** A card read on the reader: its EMV data as TLV hex. */
    data class CardPresent(val emvData: String) : PaymentMethodData()

    /** A non-card payment method that the customer chose on the reader. */
    data class NonCard(val type: PaymentMethodType) : PaymentMethodData()
}
