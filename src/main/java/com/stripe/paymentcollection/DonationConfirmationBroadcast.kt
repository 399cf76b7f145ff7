package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationCollectionCommunicationHandler
import com.stripe.transaction.ChargeAttempt

/**
 * Broadcasts donation confirmation through the given handler.
 *
 * Failures are logged and not rethrown.
 *
 * @param chargeAttempt The charge attempt whose outcome decides the reported success
 * @param paymentIntentId The payment intent ID of the transaction
 * @param handler The handler that broadcasts the confirmation
 */
internal suspend fun PaymentCollectionCoordinator.broadcastDonationConfirmation(
    chargeAttempt: ChargeAttempt,
    paymentIntentId: String?,
    handler: DonationCollectionCommunicationHandler
) {
    // Any exception from logging or from the handler is caught and logged here, so the caller
    // never sees a broadcast failure.
    runCatching {
        // Only the two successful completed-attempt types count as success; every other attempt is
        // reported as false.
        val isSuccess = chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulCharge ||
            chargeAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge
        logger.i(
            message = "Broadcasting donation confirmation",
            "success" to isSuccess,
            "paymentIntentId" to paymentIntentId
        )
        handler.broadcastDonationConfirmation(isSuccess, paymentIntentId)
    }.onFailure { error ->
        logger.e(
            message = "Failed to broadcast donation confirmation",
            "exception" to error
        )
    }
}
