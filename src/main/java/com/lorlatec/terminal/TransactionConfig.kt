/*
 * Groups terminal transaction settings. Only the qualifiers and the flag are exposed as public JVM
 * fields. Amounts, merchant name, currency, reference, type and raw amount bytes stay private.
 * toString uses ObjectFormatter.
 */
package com.lorlatec.terminal

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.s.money.Amount
import com.shared.util.ObjectFormatter
import java.util.Currency

data class TransactionConfig(@JvmField val qualifiers: TerminalTransactionQualifiers?,
                private val amount: Amount?,
                private val otherAmount: Amount?,
                private val merchantName: String?,
                private val currency: Currency?,
                private val reference: String?,
                private val transactionType: TransactionType?,
                private val amountBytes: ByteArray?,
                @JvmField val flag: Boolean) {
    override fun toString(): String = ObjectFormatter.format(this)
}
