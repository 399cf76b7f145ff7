/*
 * Wraps a payment confirmation disposition as a callback. A Completed disposition passes its
 * PaymentConfirmationResult to the state machine held by the collection context. A Canceled one
 * makes the coordinator cancel payment method collection as a customer cancellation.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult

internal class PaymentConfirmationDispositionHandler(
    private val disposition: Disposition<PaymentConfirmationResult>,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> context.paymentCollectionStateMachine
                .setUserPaymentConfirmationResult(disposition.result)
            is Disposition.Canceled -> coordinator.cancelPaymentMethodCollectionViaCustomer()
        }
    }
}
