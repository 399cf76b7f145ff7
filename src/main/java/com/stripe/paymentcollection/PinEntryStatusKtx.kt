/*
 * Maps each PinEntryStatus to its retry reason, displayed asterisk count, early abort reason and
 * feedback sound. The payment collection code uses these to build UI events and to decide how a
 * transaction ends. determinePinAsterisks and toPinSound use whens without an else branch, so a
 * new status fails compilation until it is placed in each of them.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.PinEntryStatus.Bypass
import com.stripe.hardware.paymentcollection.PinEntryStatus.Cancel
import com.stripe.hardware.paymentcollection.PinEntryStatus.CardError
import com.stripe.hardware.paymentcollection.PinEntryStatus.Entered
import com.stripe.hardware.paymentcollection.PinEntryStatus.GenericFailure
import com.stripe.hardware.paymentcollection.PinEntryStatus.IccRemoved
import com.stripe.hardware.paymentcollection.PinEntryStatus.IncorrectPin
import com.stripe.hardware.paymentcollection.PinEntryStatus.InsecureEnvironment
import com.stripe.hardware.paymentcollection.PinEntryStatus.NotRequested
import com.stripe.hardware.paymentcollection.PinEntryStatus.Requested
import com.stripe.hardware.paymentcollection.PinEntryStatus.ReselectApplication
import com.stripe.hardware.paymentcollection.PinEntryStatus.Success
import com.stripe.hardware.paymentcollection.PinEntryStatus.Timeout
import com.stripe.hardware.paymentcollection.PinEntryStatus.WrongPinLength
import com.stripe.hardware.paymentcollection.PinSound

/**
 * Retry reason for [PinEntryStatus] values that call for the PIN to be entered again; null for
 * all other values.
 */
val PinEntryStatus.pinEntryRetryReason: PinEntryRetryReason?
    get() {
        // Only three statuses yield a reason. For example, IncorrectPin gives INCORRECT_PIN, while
        // Timeout gives null.
        return when (this) {
            WrongPinLength -> PinEntryRetryReason.WRONG_PIN_LENGTH
            IncorrectPin -> PinEntryRetryReason.INCORRECT_PIN
            CardError -> PinEntryRetryReason.CARD_ERROR
            else -> null
        }
    }

/**
 * Statuses that invalidate the typed digits reset the count. For example, IncorrectPin with 4
 * asterisks gives 0, while WrongPinLength with 4 gives 4.
 */
fun PinEntryStatus.determinePinAsterisks(pinAsterisks: Int): Int =
    when (this) {
        IncorrectPin,
        CardError,
        GenericFailure,
        InsecureEnvironment,
        -> 0   // Reset asterisks
        is Requested,
        ReselectApplication,
        Entered,
        Success,
        Cancel,
        Timeout,
        WrongPinLength,
        IccRemoved,
        NotRequested,
        Bypass,
        -> pinAsterisks // Return the latest asterisk count
    }

/**
 * Only a customer cancel or a timeout counts as an early abort. Every other status, including the
 * failure statuses, gives null.
 */
val PinEntryStatus.earlyAbortReason: EarlyTransactionAbortReason?
    get() = when (this) {
        Cancel -> EarlyTransactionAbortReason.PIN_ENTRY_CANCELED
        Timeout -> EarlyTransactionAbortReason.PIN_ENTRY_TIMED_OUT
        else -> null
    }

/**
 * Only Success plays the correct sound. CardError stays silent even though it has a retry reason.
 */
fun PinEntryStatus.toPinSound(): PinSound =
    when (this) {
        Success -> PinSound.CORRECT
        IncorrectPin, WrongPinLength -> PinSound.INCORRECT
        NotRequested,
        is Requested,
        ReselectApplication,
        Entered,
        Cancel,
        Timeout,
        Bypass,
        IccRemoved,
        CardError,
        GenericFailure,
        InsecureEnvironment,
        -> PinSound.NONE
    }
