/*
 * Kinds of gift card operation, recorded in both operation data and results.
 */
package com.stripe.giftcards

internal enum class GiftCardOperationType {
    CHECK_BALANCE,
    ACTIVATE,
    DEACTIVATE,
    RELOAD,
    CASHOUT,
    REDEMPTION,
}
