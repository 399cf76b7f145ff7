package com.stripe.hardware.donations

import com.stripe.currency.Amount

data class DonationCollectionModel(val amount: Amount, val suggestedAmounts: List<Amount>)
