package com.stripe.hardware.manualentry

import com.stripe.currency.Amount

/** A step of keying in a card, in the order the steps are shown. */
sealed interface ManualEntryModel

data class PanEntryModel(val amount: Amount) : ManualEntryModel
data object ExpiryDateModel : ManualEntryModel
data object CvvModel : ManualEntryModel
data object ZipCodeEntryModel : ManualEntryModel
data class ConfirmDetailsModel(val maskedPan: String, val expiryDate: String) : ManualEntryModel

/** Shown when the keyed-in details can't be used. */
data object ManualEntryFailureModel : ManualEntryModel

/** What one step gave. */
sealed interface ManualEntryResult {
    data class Pan(val pan: String) : ManualEntryResult {
        override fun toString() = "Pan(██)"
    }

    /** MMYY. */
    data class ExpiryDate(val expiryDate: String) : ManualEntryResult
    data class Cvv(val cvv: String) : ManualEntryResult {
        override fun toString() = "Cvv(██)"
    }

    data class ZipCode(val zipCode: String) : ManualEntryResult
    data object Confirmed : ManualEntryResult
}
