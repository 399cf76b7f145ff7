package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Handles the result of selecting a non-card payment method.
 *
 * When the user selects a non-card payment method or cancels the selection, this
 * handler updates the state machine accordingly. If canceled and the offered payment
 * method types are only non-card ones, payment method collection is canceled.
 * Otherwise, processing returns to card payment method collection.
 *
 * @property disposition The result from the UI collection screen
 * @property coordinator The PaymentCollectionCoordinator instance
 * @property event The present non-card payment methods selection event
 * @property context The PaymentCollectionContext
 */
internal class NonCardPaymentMethodTypeHandler(
    private val disposition: Disposition<PaymentMethodType>,
    private val coordinator: PaymentCollectionCoordinator,
    private val event: UserInteractionEvent,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                coordinator.setSelectedNonCardPaymentMethod(disposition.result)
            }
            is Disposition.Canceled -> {
                // This handler must only be built for a
                // PresentNonCardPaymentMethodsSelectionEvent. Any other event throws
                // ClassCastException here, and only on the Canceled path.
                if ((event as PresentNonCardPaymentMethodsSelectionEvent).model.paymentMethodTypes
                        .isOnlyNonCardPaymentMethodTypes()
                ) {
                    // With no card option offered there is nothing to return to, so cancelling the
                    // selection ends collection.
                    coordinator.cancelPaymentMethodCollectionViaCustomer()
                } else {
                    // A card method is still offered, so cancelling only leaves the non-card
                    // selection and collection continues.
                    context.paymentCollectionStateMachine.returnToCardPaymentMethodCollection()
                }
            }
        }
    }
}
