package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.proto.model.rest.GiftCardOperation as GiftCardOperationPb
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.models.GiftCardOperation

/** Receives the gift card operation that the backend completed. */
interface GiftCardOperationCallback : ErrorCallback {
    fun onSuccess(operation: GiftCardOperation)
}

/** The public form of the backend's operation on [giftCard]. */
internal fun toGiftCardOperation(operation: GiftCardOperationPb, giftCard: GiftCard) =
    GiftCardOperation(operation.id, giftCard, toAmount(detailBalance(operation)), operation.on_behalf_of)

/** The balance after the operation, from whichever detail (one per kind of operation) it holds. */
internal fun detailBalance(operation: GiftCardOperationPb): GiftCardOperationPb.BalanceAmount? = with(operation) {
    listOfNotNull(activation, deactivation, reload, cashout, balance_check).firstNotNullOfOrNull { it.balance }
        ?: listOfNotNull(activation_void, reload_void, cashout_void).firstNotNullOfOrNull { it.balance }
}

internal fun toAmount(balance: GiftCardOperationPb.BalanceAmount?): Amount? {
    val amount = balance?.amount ?: return null
    return Amount(amount, balance.currency.orEmpty())
}
