package com.stripe.hardware.emv

enum class AccountType {
    DEFAULT,
    SAVINGS,
    CHECKING,
    CREDIT,
}

enum class EmvTransactionType {
    TRADITIONAL,
}

/** An application on the card, as the reader lists it for selection. */
data class EmvApplication(
    val aid: String,
    val label: String,
    val canAutomaticallySelectApplication: Boolean,
)

/**
 * How the card's transaction ended, with the final TLV data the reader returned, if any.
 */
data class TransactionResult(
    val result: Result,
    val tlv: String?,
) {
    enum class Result {
        APPROVED,
        DECLINED,
        CANCELED,
        TERMINATED,
    }
}
