package com.stripe.giftcards

import com.stripe.statemachine.StateMachine

/**
 * Specialized [StateMachine.StateHandler] for handling specific states of a gift card operation. The
 * [GiftCardOperationStateHandler] automatically transitions to [GiftCardOperationState.FINISHED]
 * once an [GiftCardOperationData.operationResult] is present.
 */
internal abstract class GiftCardOperationStateHandler(
    state: GiftCardOperationState,
    protected val eventDelegate: GiftCardEventDelegate,
) : StateMachine.StateHandler<GiftCardOperationState, GiftCardOperationData>(state) {

    /**
     * Final so subclasses can't skip the FINISHED checks; they override onProcessDataUpdate
     * instead.
     */
    final override fun onUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?,
    ) {
        super.onUpdate(new, old)

        // A result takes priority over cancellation, and either one keeps onProcessDataUpdate from
        // running on that update.
        when {
            new.operationResult != null -> transitionTo(GiftCardOperationState.FINISHED)
            // A merchant cancel alone does not finish; the kernel must also confirm it.
            new.isMerchantCancelled && new.kernelConfirmedCancel -> transitionTo(GiftCardOperationState.FINISHED)
            else -> onProcessDataUpdate(new, old)
        }
    }

    /**
     * Method meant to mimic [onUpdate] with extra safety to ensure transitioning to a new
     * state when necessary.
     */
    @Suppress("EmptyFunctionBlock")
    protected open fun onProcessDataUpdate(
        new: GiftCardOperationData,
        old: GiftCardOperationData?,
    ) {
    }
}
