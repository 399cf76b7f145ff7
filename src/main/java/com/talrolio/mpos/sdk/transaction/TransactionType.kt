package com.talrolio.mpos.sdk.transaction

/**
 * The kinds of transaction the reader configures combinations for; emvValue is the Transaction
 * Type (9C) sent to the card.
 */
enum class TransactionType(val emvValue: ByteArray) {
    PURCHASE(byteArrayOf(0x00)),
    PURCHASE_WITH_CASHBACK(byteArrayOf(0x09))
}
