package com.stripe.paymentcollection.donation

import com.stripe.currency.Amount

/** The customer's answer to the donation prompt. */
sealed interface DonationResult {
    data class Donated(val amount: Amount) : DonationResult
    data object Skipped : DonationResult
}
