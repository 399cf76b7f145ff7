package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.ApplicationSelectionRequestedResult
import com.stripe.hardware.paymentcollection.DisplayNonCardPaymentMethodsResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.EditTipResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult

/**
 * Handles the result of payment method collection from the user.
 *
 * When the user completes or cancels payment method collection, this handler:
 * - Completed with ApplicationSelectionRequestedResult: Requests app selection
 * - Completed with DisplayNonCardPaymentMethodsResult: Displays non-card payment methods
 * - Completed with EditTipResult: Notifies state machine to reset tip selection
 * - Completed with other result: Does nothing
 * - Canceled: Cancels payment method collection via customer
 *
 * @property disposition The result from the payment method collection UI
 * @property coordinator The PaymentCollectionCoordinator instance
 * @property context The PaymentCollectionContext
 */
internal class PaymentMethodCollectionHandler(
    private val disposition: Disposition<PaymentMethodCollectionResult>,
    private val coordinator: PaymentCollectionCoordinator,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                // Only these three result types trigger an action. Any other Completed result
                // leaves state unchanged and does not cancel collection.
                when (val result = disposition.result) {
                    is ApplicationSelectionRequestedResult -> {
                        // Switch from payment method collection UI to app selection UI.
                        coordinator.requestApplicationSelectionFromCollection()
                    }
                    is DisplayNonCardPaymentMethodsResult -> {
                        // The coordinator decides what to show here. This handler does not touch
                        // the state machine for this result.
                        coordinator.displayNonCardPaymentMethods()
                    }
                    is EditTipResult -> {
                        // User tapped edit tip - reset the state machine so tipping can occur again
                        context.paymentCollectionStateMachine.resetTipSelection()
                    }
                    else -> {
                        // No action required for other results.
                    }
                }
            }
            is Disposition.Canceled -> {
                // Cancel from the collection screen always ends collection, with no fallback to
                // another screen such as non-card selection.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
