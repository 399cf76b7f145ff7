package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** The offer of paying in the card's own currency: the processed amount and the rates behind it. */
data class DynamicCurrencyConversionData(
    val amount: Amount,
    val transactionFxRate: String,
    val transactionMarkupPercent: String,
    val cardholderRate: String,
    val referenceFxRate: String,
    val referenceMarkupPercent: String,
    val fxAsOf: Long,
    val setupFutureUsage: String,
    val requestIncrementalAuth: Boolean,
    val requestExtendedAuth: Boolean,
    val readerCountry: Country? = null,
    val cardCountry: Country? = null,
) {
    /** An ISO 3166 country code. */
    data class Country(val name: String)
}

/** A non-card payment method's confirmation data, handed to the reader. */
data class NonCardPaymentMethodData(
    val type: PaymentMethodType,
    val data: String,
    val transactionIsRestartable: Boolean,
)
