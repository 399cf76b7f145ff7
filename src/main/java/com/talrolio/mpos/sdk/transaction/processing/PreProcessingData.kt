/*
 * Holds a transaction's data and its candidate combination configurations, both fixed at
 * construction. It also keeps a mutable list that pairs each configuration with a
 * PreProcessingIndicator. The list starts empty and is reset by clearPreProcessingIndicators.
 * equals and hashCode cover all three fields, so both change as indicators are added or cleared.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData

class PreProcessingData(
    @JvmField val transactionData: TransactionData,
    @JvmField val combinationConfigurations: List<CombinationConfiguration>
) {

    @JvmField
    val preProcessingIndicators: MutableList<Pair<CombinationConfiguration, PreProcessingIndicator>> = mutableListOf()

    fun clearPreProcessingIndicators() {
        preProcessingIndicators.clear()
    }

    override fun toString(): String {
        // super.toString() is Any's class-and-hash form, so only the indicator list is printed in
        // detail; transactionData and the configurations are not shown.
        return "${super.toString()}\npreProcessingIndicators=${preProcessingIndicators.toString()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class rather than an is-check, so a subclass instance never
        // equals a PreProcessingData.
        if (javaClass != other?.javaClass) return false

        other as PreProcessingData

        if (transactionData != other.transactionData) return false
        if (combinationConfigurations != other.combinationConfigurations) return false
        if (preProcessingIndicators != other.preProcessingIndicators) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transactionData.hashCode()
        result = 31 * result + combinationConfigurations.hashCode()
        result = 31 * result + preProcessingIndicators.hashCode()
        return result
    }
}
