package com.stripe.giftcards

import com.stripe.currency.Amount

/** Runs one gift card operation at a time, from reader configuration to its result. */
internal interface GiftCardOperationStateMachine : GiftCardEventReceiver {
    fun startOperation(operationType: GiftCardOperationType, brand: GiftCardBrand, amount: Amount?)

    fun reset()

    fun isActive(): Boolean
}
