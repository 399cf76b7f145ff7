/*
 * Accepts only a cancellation from the NFC collection screen, which ends payment method collection
 * through the coordinator; any other disposition raises an SDK error when invoked.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

internal class NfcCollectionHandler(
    private val disposition: Disposition<Unit>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Canceled -> {
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
            else -> {
                // A Completed or any other non-canceled disposition is raised to the caller rather
                // than silently ignored.
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Unexpected event for PresentNfcCollectionEvent state."
                )
            }
        }
    }
}
