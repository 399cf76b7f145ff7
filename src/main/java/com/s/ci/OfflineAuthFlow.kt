/*
 * Writes data storage records to the card, but only when data storage is enabled, the expected
 * entries are present, and the card's PAN and AID equal those stored in the config; each
 * configured record is then sent through writeDataStorage inside runIo. Every exit calls
 * moveToNextStep with no error and isCapk set. The state is marked not completed before writing
 * and completed only in runIo's second callback.
 */
package com.s.ci

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.s.dn.ByteInfo
import com.sdk.emv.Aid
import com.sdk.exceptions.IoExecutionFailure
import com.s.ec.TransactionContext
import com.sdk.flow.TransactionContextConsumer
import com.sdk.util.toHexString
import com.sdk.util.toUnsignedInt

class OfflineAuthFlow : TransactionContextConsumer {
    override fun execute(s: TransactionContext) {
        if (!s.processingData().dataStorageConfig.isEnabled) {
            s.moveToNextStep(error = null, isCapk = true)
            return
        }

        val td = s.processingData()
        // Set before the remaining checks, so the flag stays true even when a later check skips
        // writing; OfflineDataAuthenticationData passes it on to DynamicAuthenticationData.
        td.isDataStorageEnabled = true
        val config = td.dataStorageConfig
        // every expected data storage entry has to be present
        if (config.tags.count { it.tag == EmvTag.DATA_STORAGE_ENTRY.tag } != config.expectedTagCount) {
            s.moveToNextStep(error = null, isCapk = true)
            return
        }
        val pan = td.panTag()
        val aid = td.aid()
        pan?.content?.toHexString()
        if (aid == null || pan == null) {
            s.moveToNextStep(error = null, isCapk = true)
            return
        }
        val cardAid = td.dataStorageConfig.tags.find { it.tag == EmvTag.AID.tag }?.content?.let { Aid(it) }
        val cardPan = td.dataStorageConfig.tags.find {
            it.tag == EmvTag.PAN.tag
        }
        // The card's PAN must equal the stored PAN byte for byte and both AIDs must match; a
        // missing stored PAN is compared as an empty array, and a null PAN content gives false.
        val isCardMatching = pan.content?.let { panContent ->
            panContent.contentEquals(cardPan?.content ?: byteArrayOf())
                    && cardAid != null
                    && aid.toByteArray().contentEquals(cardAid.toByteArray())
        } ?: false
        cardPan?.content?.toHexString()
        if (!isCardMatching) {
            s.moveToNextStep(error = null, isCapk = true)
            return
        }
        td.dataStorageState().setCompleted(false)
        val aidIndex = td.dataStorageState().counter.isSet(ByteInfo.Bit.EIGHTH)
        val pans = s.processingData().dataStorageConfig.records
        if (pans.isEmpty()) {
            s.moveToNextStep(error = null, isCapk = true)
            return
        }
        s.runIo({
            for (pan in pans) {
                val ds = s.cardReader().writeDataStorage(pan.content ?: byteArrayOf())
                if (ds.isSuccessful()) {
                    // advance the counter within its mask
                    s.processingData().dataStorageState().apply {
                        // Bits outside counterMask are dropped before adding one, e.g. a counter
                        // of 0x15 with a mask of 0x0F becomes 0x06.
                        counter = ByteInfo(((counter.byteValue().toUnsignedInt() and counterMask) + 1).toByte())
                    }
                    continue
                } else {
                    // Throwing stops the loop, and counters for earlier successful writes stay
                    // advanced.
                    throw IoExecutionFailure("IO execution failed of the WriteDataStorage Command for:${pan.toString()}")
                }
            }
        }, {
            s.processingData().dataStorageState().setCompleted(true)
            s.moveToNextStep(error = null, isCapk = true)
        }, {
            s.moveToNextStep(error = null, isCapk = true)
        })
    }
}
