/*
 * Holds the flags and optional terminal transaction qualifiers worked out for one configuration
 * during pre-processing, all of them mutable. It can be built from PreProcessingIndicatorData,
 * which supplies only the qualifiers and the floor-limit flag. copy gives an instance that shares
 * no mutable state with this one. equals and hashCode use all six fields, so an indicator changed
 * after being put into a hashed collection may no longer be found there.
 */
package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers
import com.talrolio.mpos.sdk.data.external.PreProcessingIndicatorData

class PreProcessingIndicator(
    var terminalTransactionQualifiers: TerminalTransactionQualifiers? = null,
    var billingFlag: Boolean = false,
    var contactless: Boolean = false,
    var isForceDeclined: Boolean = false,
    var connectFlag: Boolean = false,
    var isReaderContactlessFloorLimitExceeded: Boolean = false
) {
    /**
     * billingFlag, contactless, isForceDeclined and connectFlag start false whatever data holds;
     * only the qualifiers and the floor-limit flag are taken over.
     */
    constructor(data: PreProcessingIndicatorData) : this(
        terminalTransactionQualifiers = data.terminalTransactionQualifiers,
        billingFlag = false,
        contactless = false,
        isForceDeclined = false,
        connectFlag = false,
        isReaderContactlessFloorLimitExceeded = data.readerContactlessFloorLimitExceeded
    )

    override fun toString(): String = com.shared.util.ObjectFormatter.format(this)

    // The qualifiers are copied as well, so the copy does not share them with this instance.
    fun copy(): PreProcessingIndicator = PreProcessingIndicator(
    terminalTransactionQualifiers?.copy(),
    billingFlag,
    this.contactless,
    this.isForceDeclined,
    this.connectFlag,
    this.isReaderContactlessFloorLimitExceeded)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreProcessingIndicator) return false

        return terminalTransactionQualifiers == other.terminalTransactionQualifiers &&
                billingFlag == other.billingFlag &&
                contactless == other.contactless &&
                isForceDeclined == other.isForceDeclined &&
                connectFlag == other.connectFlag &&
                isReaderContactlessFloorLimitExceeded == other.isReaderContactlessFloorLimitExceeded
    }

    override fun hashCode(): Int {
        // hashCode on the nullable qualifiers gives 0 when they are null. Each Boolean then adds 1
        // or 0 after a multiply by 31. For example, null qualifiers with only billingFlag true
        // give 1, then 31, 961, 29791 and finally 923521.
        var result = terminalTransactionQualifiers.hashCode()
        result = 31 * result + (if (billingFlag) 1 else 0)
        result = 31 * result + (if (contactless) 1 else 0)
        result = 31 * result + (if (isForceDeclined) 1 else 0)
        result = 31 * result + (if (connectFlag) 1 else 0)
        result = 31 * result + (if (isReaderContactlessFloorLimitExceeded) 1 else 0)
        return result
    }
}
