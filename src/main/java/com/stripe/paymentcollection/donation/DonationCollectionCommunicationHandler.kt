package com.stripe.paymentcollection.donation

/** Tells whoever asked for a donation whether the payment that carried it went through. */
fun interface DonationCollectionCommunicationHandler {
    suspend fun broadcastDonationConfirmation(isSuccess: Boolean, paymentIntentId: String?)
}
