package com.stripe.hardware.magstripe

/** What a swipe gave. */
sealed interface MagStripeReadResult

/** Encrypted track data and its KSN; epb and epbKsn carry a PIN block entered after the swipe. */
data class MagStripeReadSuccess(
    val encryptedTrackData: String,
    val ksn: String,
    val epb: String? = null,
    val epbKsn: String? = null,
) : MagStripeReadResult {
    override fun toString() = "MagStripeReadSuccess(encryptedTrackData=██, ksn=██, epb=██, epbKsn=██)"
}

data object MagStripeReadFailure : MagStripeReadResult

/** No card has been swiped. */
data object MagStripeNotRead : MagStripeReadResult
