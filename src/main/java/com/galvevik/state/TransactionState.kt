/*
 * Holds the nullable qualifiers, version, config and device flags of a transaction. toString
 * replaces the generated data-class text with StateFormatter's output, while equals and hashCode
 * stay generated.
 */
package com.galvevik.state

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.galvevik.config.TransactionConfig
import com.lorlatec.device.DeviceFlags
import com.galvevik.format.StateFormatter

data class TransactionState(
    @JvmField val qualifiers: TerminalTransactionQualifiers?,
    @JvmField val version: TransactionVersion?,
    @JvmField val config: TransactionConfig?,
    @JvmField val deviceFlags: DeviceFlags?
) {
    override fun toString(): String {
        return StateFormatter.format(this)
    }
}
