/*
 * Holds the state of one gift card operation; the state handler moves to FINISHED once
 * operationResult is set, or once isMerchantCancelled and kernelConfirmedCancel are both true.
 */
package com.stripe.giftcards

import com.stripe.currency.Amount

@Suppress("LongParameterList")
internal data class GiftCardOperationData(
    val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val loadAmount: Amount? = null,
    val isWaitingForCard: Boolean = false,
    val showBadSwipePrompt: Boolean = false,
    val encryptedTrackData: GiftCardEncryptedTrackData? = null,
    val recoverableFailureReason: GiftCardOperationFailureReason? = null,
    val operationResult: GiftCardOperationResult? = null,
    val isMerchantCancelled: Boolean = false,
    val kernelConfirmedCancel: Boolean = false,
)
