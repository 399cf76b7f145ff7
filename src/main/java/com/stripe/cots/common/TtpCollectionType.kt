package com.stripe.cots.common

/** What a Tap to Pay collection is for. */
enum class TtpCollectionType { SALE, SAVE_CARD, VERIFY, REFUND }

/** How the Tap to Pay reader is connected (tap to pay, or tap to verify a card only). */
enum class TtpConnectionType { TAP_TO_PAY, TAP_TO_VERIFY }
