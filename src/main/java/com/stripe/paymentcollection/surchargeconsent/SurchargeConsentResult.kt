package com.stripe.paymentcollection.surchargeconsent

/** Whether the customer accepted the surcharge. */
enum class SurchargeConsentResult {
    ACCEPTED,
    DECLINED,
}
