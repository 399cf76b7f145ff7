package com.stripe.hardware.paymentcollection

/**
 * Where PIN entry stands, as the reader reports it.
 */
sealed class PinEntryStatus {
    data object NotRequested : PinEntryStatus()

    /** The reader asks for a PIN, verified online by the issuer or offline by the card. */
    data class Requested(val isOnlinePin: Boolean) : PinEntryStatus()

    data object ReselectApplication : PinEntryStatus()
    data object Entered : PinEntryStatus()
    data object Success : PinEntryStatus()
    data object Cancel : PinEntryStatus()
    data object Timeout : PinEntryStatus()
    data object Bypass : PinEntryStatus()
    data object WrongPinLength : PinEntryStatus()
    data object IncorrectPin : PinEntryStatus()
    data object IccRemoved : PinEntryStatus()
    data object CardError : PinEntryStatus()
    data object GenericFailure : PinEntryStatus()
    data object InsecureEnvironment : PinEntryStatus()
}

enum class PinSound {
    CORRECT,
    INCORRECT,
    NONE,
}

enum class PinEntryRetryReason {
    WRONG_PIN_LENGTH,
    INCORRECT_PIN,
    CARD_ERROR,
}

/** What a screen reader announces on the PIN pad: the digits entered so far and the last event. */
data class PinEntryAccessibilityData(
    val digitsEntered: Int,
    val announcement: String?,
)
