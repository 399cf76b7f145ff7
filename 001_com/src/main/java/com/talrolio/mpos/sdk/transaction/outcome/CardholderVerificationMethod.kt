package com.talrolio.mpos.sdk.transaction.outcome

/**
 * The CVM of an outcome (EMV Book A): what the cardholder must do, or did, for the transaction.
 */
enum class CardholderVerificationMethod {
    NO_CVM,
    SIGNATURE,
    ONLINE_PIN,
    CONFIRMATION_CODE_VERIFIED,
    N_A
}
