/*
 * Wraps a Boolean disposition as a callback. On completion the Boolean result is passed to the
 * coordinator as the dynamic currency conversion selection; on cancellation the coordinator
 * cancels collection as by the customer.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition

internal class DynamicCurrencyDispositionHandler(
    private val disposition: Disposition<Boolean>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Completed -> coordinator
                .setSelectedDynamicCurrencyConversionCurrency(disposition.result)
            is Disposition.Canceled -> coordinator.cancelPaymentMethodCollectionViaCustomer()
        }
    }
}
