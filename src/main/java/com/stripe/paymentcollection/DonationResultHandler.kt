package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.donation.DonationResult

/**
 * Handles the result of donation collection from the user.
 *
 * When the user completes or skips donation collection, this handler:
 * - Completed: Stores the donation result and notifies that donation collection is completed
 * - Canceled: Sets the donation result to Skipped
 *
 * @property coordinator The PaymentCollectionCoordinator instance
 * @property context The PaymentCollectionContext containing the state machine
 */
internal class DonationResultHandler(
    private val coordinator: PaymentCollectionCoordinator,
    private val context: PaymentCollectionCoordinator.PaymentCollectionContext
) : (Disposition<DonationResult>) -> Unit {
    /**
     * The disposition arrives with each call rather than in the constructor, so one instance can
     * handle several results.
     */
    override fun invoke(disposition: Disposition<DonationResult>) {
        when (disposition) {
            is Disposition.Completed -> {
                coordinator.logger.i(
                    message = "Donation collection completed",
                    "donationResult" to disposition.result
                )
                context.paymentCollectionStateMachine.setDonationResult(disposition.result)
                // The listener is told only after the state machine holds the result. A skipped
                // donation never notifies it.
                context.paymentCollectionListener.onDonationCollectionCompleted()
            }
            is Disposition.Canceled -> {
                coordinator.logger.i(
                    message = "Donation collection canceled"
                )
                // Cancelling here does not cancel payment collection. The donation is recorded as
                // Skipped instead.
                context.paymentCollectionStateMachine.setDonationResult(DonationResult.Skipped)
            }
        }
    }
}
