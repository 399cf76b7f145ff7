package com.stripe.stripeterminal.external.models

enum class PaymentStatus {
    NOT_READY,
    READY,
    WAITING_FOR_INPUT,
    PROCESSING,
}
