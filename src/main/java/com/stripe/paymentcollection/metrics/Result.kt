package com.stripe.paymentcollection.metrics

/** How a stage of payment collection ended. */
enum class Result {
    SUCCESS,
    FAILURE,
}

/** Why PIN entry failed, when it was not the PIN itself. */
enum class PinEntryFailureReason {
    CUSTOMER_CANCELLED,
    MERCHANT_CANCELLED,
}
