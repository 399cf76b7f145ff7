package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

/**
 * Handles the result of a user attempting to retry payment method collection.
 *
 * When the user chooses to retry or cancels, this handler:
 * - Completed: Notifies the state machine that the user requested a retry
 * - Canceled: Cancels payment method collection via customer
 *
 * @property disposition The result from the retry collection UI
 * @property context The PaymentCollectionContext containing the state machine
 * @property coordinator The PaymentCollectionCoordinator instance
 */
internal class UserRetryHandler(
    private val disposition: Disposition<Unit>,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                // This only flags the request; acting on the retry is left to the state machine.
                context.paymentCollectionStateMachine.setUserRetryRequested()
            }
            is Disposition.Canceled -> {
                // Declining to retry ends collection as a customer cancellation, and no retry flag
                // is set.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
