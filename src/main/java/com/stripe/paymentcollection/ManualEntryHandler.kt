/*
 * Applies the manual entry screen's outcome when invoked: a completed result goes to the context's
 * state machine, and a cancellation ends payment method collection through the coordinator.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.Disposition

internal class ManualEntryHandler(
    private val disposition: Disposition<ManualEntryResult>,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> {
                // The handler keeps no state of its own, so invoking it again repeats this call
                // with the same result.
                context.paymentCollectionStateMachine.setManualEntryResult(disposition.result)
            }
            is Disposition.Canceled -> {
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
        }
    }
}
