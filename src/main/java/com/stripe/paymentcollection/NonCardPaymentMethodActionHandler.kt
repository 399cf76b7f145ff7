package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Handles cancellation of a non-card payment method payment action.
 *
 * When the user cancels a non-card payment method payment action screen, this handler
 * completes the non-card payment method result future with a canceled status and
 * cancels payment method collection.
 *
 * @property disposition The cancellation disposition from the UI
 * @property coordinator The PaymentCollectionCoordinator instance
 */
internal class NonCardPaymentMethodActionHandler(
    private val disposition: Disposition<Unit>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Canceled -> {
                // This is completed before cancelling so anything awaiting the non-card result
                // sees CANCELED. If there is no context or no pending result, this step is
                // silently skipped.
                coordinator.paymentCollectionContext?.nonCardPaymentMethodResult?.complete(
                    TransactionResult(TransactionResult.Result.CANCELED, null)
                )
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
            else -> {
                // Only Canceled is expected in this state, and any other disposition is treated as
                // an SDK error.
                throw TerminalException(
                    TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                    "Unexpected event for NonCardPaymentMethodActionRequired state."
                )
            }
        }
    }
}
