/*
 * Holds one set of reader entry-point settings: yes/no flags, four amount limits, the terminal
 * transaction qualifiers and an extended-selection flag, each nullable, so any may be absent.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.money.Amount
import com.shared.util.ObjectFormatter

data class EntryPointConfigurationData(
    val statusCheckSupported: Boolean?,
    val zeroAmountAllowed: Boolean?,
    val zeroAmountAllowedForOfflineAllowed: Boolean?,
    val readerContactlessTransactionLimit: Amount?,
    val readerContactlessFloorLimit: Amount?,
    val readerCvmRequiredLimit: Amount?,
    val terminalFloorLimit: Amount?,
    val terminalTransactionQualifiers: TerminalTransactionQualifiers?,
    val extendedSelectionSupportFlag: Boolean?
) {
    /**
     * Replaces the data-class default text with the shared formatter's output.
     */
    override fun toString(): String = ObjectFormatter.format(this)
}
