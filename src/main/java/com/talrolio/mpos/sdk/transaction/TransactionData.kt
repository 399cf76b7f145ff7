package com.talrolio.mpos.sdk.transaction

import com.s.money.Amount
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/**
 * What the reader is asked to collect: the authorised amount, an optional cashback, their
 * currency, the kind of transaction and its date. The emv forms are the amounts as the card reads
 * them (6-byte BCD in the currency's minor unit); no cashback reads as zero.
 */
class TransactionData @JvmOverloads constructor(
    val amountAuthorized: Amount,
    val currency: Currency,
    val type: TransactionType = TransactionType.PURCHASE,
    val cashbackAuthorized: Amount? = null,
    val transactionDate: Date = Date()
) {
    val emvAmountAuthorized: ByteArray
        get() = amountAuthorized.toBcd(currency)

    val emvCashbackAuthorized: ByteArray
        get() = (cashbackAuthorized ?: Amount(BigDecimal.ZERO, currency)).toBcd(currency)
}
