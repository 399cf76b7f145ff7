package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.transaction.TransactionType
import com.shared.util.ObjectFormatter

data class TransactionTypeConfiguration(
        val transactionType: TransactionType?,
        val combinationConfigurations: List<CombinationConfiguration>?
)
{
    /**
     * Returns the ObjectFormatter form instead of the data class default text.
     */
    override fun toString(): String  = ObjectFormatter.format(this)
}
