package com.stripe.hardware.tipping

import com.stripe.currency.Amount

/** The tip screen: the amount before tip and the tips offered. */
data class TippingSelectionModel(val amount: Amount, val tipAmounts: List<Amount>)

/** The tip chosen, or null for no tip. */
data class TippingSelectionResult(val tipAmount: Amount?)
