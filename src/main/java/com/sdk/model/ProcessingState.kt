/*
 * Reads several values from a ProcessingData once, at construction, and holds them as properties;
 * toString serializes the object to JSON through JsonSerializer.
 */
package com.sdk.model

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.lorlatec.device.DeviceFlags
import com.sdk.entry.TransactionEntry
import com.sdk.serialization.JsonSerializer
import com.sdk.terminal.TerminalInfo

data class ProcessingState(private val processingData: ProcessingData) {
    val entry: TransactionEntry = processingData.Connect()
    private val qualifiers: TerminalTransactionQualifiers = processingData.a()
    val flags: DeviceFlags = processingData.terminalVerificationResults()
    val terminal: TerminalInfo = processingData.Terminal()

    private val msModeSupported = qualifiers.isMsModeSupported
    /**
     * False both when the lookup returns null and when its content is null, because of the safe
     * call.
     */
    private val hasContent = com.s.cn.Billing(As.ao.tag())?.content != null

    override fun toString(): String {
        return JsonSerializer.toJson(this)
    }
}
