/*
 * On entering FINISHED, replaces the data with a check-balance, unknown-brand record without
 * firing update callbacks, then returns the machine to EMPTY so isActive becomes false.
 */
package com.stripe.giftcards

/** A [GiftCardOperationStateHandler] representing the [GiftCardOperationState.FINISHED] state. */
internal class FinishedHandler(eventDelegate: GiftCardEventDelegate) :
    GiftCardOperationStateHandler(GiftCardOperationState.FINISHED, eventDelegate) {
    override fun onEnter(
        current: GiftCardOperationData?,
        from: GiftCardOperationState?
    ) {
        super.onEnter(current, from)
        updateDataWithoutCallback(GiftCardOperationData(GiftCardOperationType.CHECK_BALANCE, GiftCardBrand.UNKNOWN))
        transitionTo(GiftCardOperationState.EMPTY)
    }
}
