/*
 * Models how a gift card operation ended, either Success with the card and balance or Failure with
 * a reason, so a finished operation reports its outcome through one type.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount

internal sealed class GiftCardOperationResult {
    abstract val operationType: GiftCardOperationType

    /**
     * A successful gift card operation.
     *
     * [amountLoaded] is `null` unless it was given.
     */
    data class Success(
        val giftCard: GiftCard,
        val balance: Amount?,
        override val operationType: GiftCardOperationType,
        val amountLoaded: Amount? = null,
    ) : GiftCardOperationResult()

    /**
     * When not given, reason falls back to UNKNOWN and failedAtState to EMPTY.
     */
    data class Failure(
        val reason: GiftCardOperationFailureReason = GiftCardOperationFailureReason.UNKNOWN,
        val failedAtState: GiftCardOperationState = GiftCardOperationState.EMPTY,
        override val operationType: GiftCardOperationType,
        val remainingBalance: Amount? = null,
    ) : GiftCardOperationResult()
}
