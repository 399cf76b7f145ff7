package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Handles the result of application selection from the user.
 *
 * When the user selects an application from the list of available applications
 * or cancels the selection, this handler updates the state machine accordingly.
 *
 * @property disposition The result from the application selection UI
 * @property context The PaymentCollectionContext containing the state machine
 * @property coordinator The PaymentCollectionCoordinator instance
 */
internal class ApplicationSelectionHandler(
    private val disposition: Disposition<Int>,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                // The index is passed through unchecked. It must match a position in the
                // application list shown to the user.
                context.paymentCollectionStateMachine.setSelectedApplicationIndex(disposition.result)
            }
            is Disposition.Canceled -> {
                // Cancelling application selection ends the whole collection, and no application
                // index is recorded.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
