/*
 * Wraps a Unit disposition as a no-argument callback: Canceled makes the coordinator cancel
 * payment method collection as a customer cancellation, while Completed does nothing.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

internal class CancelDispositionHandler(
    private val disposition: Disposition<Unit>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Canceled -> coordinator.cancelPaymentMethodCollectionViaCustomer()
            is Disposition.Completed -> {}
        }
    }
}
