package com.talrolio.mpos.sdk.cardreader.config

import com.shared.util.ObjectFormatter

/**
 * The reader's configuration: the terminal's own data and, per kind of transaction, the
 * combinations (AID and kernel) it accepts.
 */
internal data class ReaderConfiguration(
    val terminalConfiguration: TerminalConfiguration,
    val transactionTypeConfigurations: List<TransactionTypeConfiguration>
) {
    override fun toString(): String = ObjectFormatter.format(this)
}
