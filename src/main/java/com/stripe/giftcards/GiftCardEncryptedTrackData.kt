package com.stripe.giftcards

/** Encrypted track data as well as KSN captured from a gift card swipe. */
internal data class GiftCardEncryptedTrackData(
    /** Encrypted track 2 data as captured by a card reader. */
    @SensitiveLoggerValue
    val encryptedTrack2: String,

    /** The key serial number associated with the captured track data. */
    @SensitiveLoggerValue
    val ksn: String,

    /** The masked card number from the card swipe. */
    val maskedPan: String
)
