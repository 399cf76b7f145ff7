package com.talrolio.mpos.sdk.cardreader.config

import com.talrolio.mpos.sdk.transaction.TransactionType
import com.sdk.extensions.toJson

internal data class TransactionTypeConfiguration(
        val transactionType: TransactionType?,
        val combinationConfigurations: List<CombinationConfiguration>?
)
{
    /**
     * Returns the toJson form instead of the data class default text.
     */
    override fun toString(): String  = toJson()
}
