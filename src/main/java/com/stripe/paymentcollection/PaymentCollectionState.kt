package com.stripe.paymentcollection

/** The steps of a collection. COMPLETE and CANCEL end it. */
enum class PaymentCollectionState {
    TIPPING,
    SURCHARGE_CONSENT,
    COLLECTION,
    NON_CARD_PAYMENT_METHOD_SELECTION,
    NON_CARD_PAYMENT_METHOD_ACTION,
    MANUAL_ENTRY,
    APPLICATION_SELECTION,
    ACCOUNT_TYPE_SELECTION,
    PIN_ENTRY,
    PAYMENT_CONFIRMATION,
    PROCESSING,
    PREPARE_TO_COLLECT_AGAIN,
    COMPLETE,
    CANCEL,
}

/** Whether the customer has to confirm the payment, and the answer once given. */
sealed interface UserPaymentConfirmationStatus {
    data object NotRequested : UserPaymentConfirmationStatus
    data object Requested : UserPaymentConfirmationStatus
    data class Completed(
        val result: com.stripe.hardware.paymentcollection.PaymentConfirmationResult,
    ) : UserPaymentConfirmationStatus
}

/** Why a transaction ended before the card finished it. */
enum class EarlyTransactionAbortReason {
    PIN_ENTRY_CANCELED,
    PIN_ENTRY_TIMED_OUT,
}

/** What the reader itself can do. */
data class DeviceCapability(val retryUponPinCancel: Boolean = false)
