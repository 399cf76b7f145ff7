package com.stripe.giftcards

/** Why a gift card operation failed. */
enum class GiftCardOperationFailureReason {
    UNKNOWN,
    SWIPE_TIMEOUT,
    DEVICE_FAILURE,
    HARDWARE_CANCELLED,
    GIFT_CARD_CREATION_FAILED,
    CARD_ALREADY_ACTIVATED,
    CARD_NOT_ACTIVATED,
    CARD_EXPIRED,
    GENERIC_DECLINE,
    INVALID_PIN,
    PIN_REQUIRED,
    INSUFFICIENT_BALANCE,
}
