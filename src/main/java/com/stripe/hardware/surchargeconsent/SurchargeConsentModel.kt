package com.stripe.hardware.surchargeconsent

import com.stripe.currency.Amount

data class SurchargeConsentModel(
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?,
)
