/*
 * Wraps a four-byte qualifier value, built from ByteInfo entries, raw bytes or a hex string, and
 * exposes its bits as Boolean flags. The read-only flags are computed once from the first three
 * bytes when the object is built. The two mutable flags read and write bits of the second byte
 * directly. copy() gives an independent instance, so setting flags on it leaves the source
 * untouched.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.dn.ByteInfo
import com.s.dn.ByteInfo.Bit
import com.s.dq.ByteConverter
import com.s.ds.ByteSequence

class TerminalTransactionQualifiers(private val byteList: List<ByteInfo> = listOf()) : ByteSequence(byteList, 4) {
    constructor(bs: ByteArray): this(bs.map { ByteInfo(it) })
    constructor(s: String): this(ByteConverter.hexToBytes(s))

    fun copy(): TerminalTransactionQualifiers {
        // A new ByteInfo per byte keeps the copy's setters from changing this instance's bytes.
        val copies = byteInfoList.map { ByteInfo(it.byteValue()) }
        return TerminalTransactionQualifiers(copies)
    }

    // Positions of the qualifier bytes within the byte list
    private val byteInfoIndexReaderCapabilities: Int = 0
    private val byteInfoIndexReaderCvmRequirements: Int = 1
    private val byteInfoIndexReaderAdditionalCapabilities: Int = 2

    /**
     * These are the base list's own entries, so setters on them change the sequence's bytes.
     */
    private val readerCapabilities: ByteInfo = byteInfoList[byteInfoIndexReaderCapabilities]
    private val readerCvmRequirements: ByteInfo = byteInfoList[byteInfoIndexReaderCvmRequirements]
    private val readerAdditionalCapabilities: ByteInfo = byteInfoList[byteInfoIndexReaderAdditionalCapabilities]


    /**
     * Evaluated once at construction, so these are snapshots, unlike the var properties below.
     */
    val isMsModeSupported = readerCapabilities.isSet(Bit.BIT_8)
    val isEmvModeSupported = readerCapabilities.isSet(Bit.BIT_6)
    val isEmvCcSupported = readerCapabilities.isSet(Bit.BIT_5)
    val isReaderOfflineOnly = readerCapabilities.isSet(Bit.BIT_4)
    val isOnlinePinSupported = readerCapabilities.isSet(Bit.BIT_3)
    val isSignatureSupported = readerCapabilities.isSet(Bit.BIT_2)
    val isOdaForOnlineAuthorisationSupported = readerCapabilities.isSet(Bit.BIT_1)
    val isCCOfflinePinSupported = readerCvmRequirements.isSet(Bit.BIT_6)
    val isIssuerUpdateProcessingSupported = readerAdditionalCapabilities.isSet(Bit.BIT_8)
    val isConsumerDeviceCvmSupported = readerAdditionalCapabilities.isSet(Bit.BIT_7)


    /**
     * Reads and writes bit 8 of the second byte in place on every access.
     */
    var isOnlineCryptogramRequired: Boolean
        get() = readerCvmRequirements.isSet(Bit.BIT_8)
        set(value) { readerCvmRequirements.set(Bit.BIT_8, value) }


    var isCvmRequired: Boolean
        get() = readerCvmRequirements.isSet(Bit.BIT_7)
        set(value) { readerCvmRequirements.set(Bit.BIT_7, value) }
}
