package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The CVM of an outcome (EMV Book A): what the cardholder must do, or did, for the transaction.
 * [value] is its text in the outcome, as com.s.hi.CvmOutcome spells it.
 */
enum class CardholderVerificationMethod(val value: String) {
    NO_CVM("NO CVM"),
    SIGNATURE("OBTAIN SIGNATURE"),
    ONLINE_PIN("ONLINE PIN"),
    CONFIRMATION_CODE_VERIFIED("CONFIRMATION CODE VERIFIED"),
    N_A("N/A")
}
