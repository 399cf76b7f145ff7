package com.talrolio.mpos.sdk.data.external

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers

/**
 * The pre-processing result of one combination as it is handed in from outside: its qualifiers and
 * whether the reader's contactless floor limit was exceeded.
 */
data class PreProcessingIndicatorData(
    val terminalTransactionQualifiers: TerminalTransactionQualifiers?,
    val readerContactlessFloorLimitExceeded: Boolean
)
