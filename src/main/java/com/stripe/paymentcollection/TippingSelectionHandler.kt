package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.tipping.TippingSelectionResult

/**
 * Handles the result of tipping selection from the user.
 *
 * When the user makes a tip selection, this handler updates the payment collection
 * state machine with the result; when canceled, payment method collection is canceled.
 *
 * @property disposition The result from the tipping selection UI
 * @property context The PaymentCollectionContext containing the state machine
 * @property coordinator The PaymentCollectionCoordinator for cancellation
 */
internal class TippingSelectionHandler(
    private val disposition: Disposition<TippingSelectionResult>,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    /**
     * Called once for each tipping disposition this instance was built with.
     */
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                context.paymentCollectionStateMachine.setTippingSelectionResult(disposition.result)
            }
            is Disposition.Canceled -> {
                // Cancelling records no tipping result and ends the whole payment method
                // collection as a customer cancellation.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
