package com.stripe.hardware.dcc

import com.stripe.currency.Amount

/** The amount in the card's own currency and the rate that gave it. */
data class CurrencyConversionInformation(val convertedAmount: Amount, val exchangeRate: String)

data class DynamicCurrencyConversionSelectionModel(
    val amount: Amount,
    val conversion: CurrencyConversionInformation,
)
