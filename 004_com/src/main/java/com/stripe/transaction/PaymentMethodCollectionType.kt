package com.stripe.transaction

/** What a collection gathers. */
sealed class PaymentMethodCollectionType {
    /** Card data read and handed on as is, without a payment. */
    data class Passthrough(val type: PassthroughType) : PaymentMethodCollectionType() {
        enum class PassthroughType {
            NFC_UID,
        }
    }
}
