package com.talrolio.mpos.sdk.cardreader.config

import com.s.ds.ByteSequence
import com.s.dn.ByteInfo
import com.s.dq.ByteConverter

class TerminalCapabilitiesQualifiers(list: List<ByteInfo> = listOf()) :
    ByteSequence(list, 3) {
    /**
     * Indices 0 to 2 need byteInfoList to hold at least three entries, the length passed to
     * ByteSequence.
     */
    private val byteInfoIndexDataInputCapabilities = 0
    private val byteInfoIndexCvmCapabilities = 1
    private val byteInfoIndexSecurityCapability = 2
    /**
     * These three properties must stay above the flag vals. The flags are computed in declaration
     * order, and reading these earlier would find them still null.
     */
    private val cardDataInputCapabilities = byteInfoList[byteInfoIndexDataInputCapabilities]
    private val cvmCapabilities = byteInfoList[byteInfoIndexCvmCapabilities]
    /**
     * The flags are stored once at construction, not read live. Later bit changes on these
     * ByteInfo objects leave them unchanged.
     */
    private val securityCapability = byteInfoList[byteInfoIndexSecurityCapability]


    constructor(bs: ByteArray) : this(bs.map { ByteInfo(it) })
    constructor(s: String) : this(ByteConverter.hexToBytes(s))

    /**
     * First byte. Card data input capabilities
     **/
    /**
     * Manual key entry supported
     */
    val isManualKeyEntrySupported: Boolean = cardDataInputCapabilities.isSet(ByteInfo.Bit.BIT_8)
    /**
     * Magnetic stripe supported
     */
    val isMsSupported: Boolean = cardDataInputCapabilities.isSet(ByteInfo.Bit.BIT_7)
    /**
     * IC with contacts supported
     */
    val isIcWithContactSupported: Boolean = cardDataInputCapabilities.isSet(ByteInfo.Bit.BIT_6)

    /**
     * Second byte. Cvm capabilities
     **/
    /**
     * Plaintext PIN for ICC verification supported
     */
    val isPlaintextPinForIccVerificationSupported: Boolean = cvmCapabilities.isSet(ByteInfo.Bit.BIT_8)
    /**
     * Enciphered PIN for online verification supported
     */
    val isEncipheredPinForOnlineVerificationSupported: Boolean = cvmCapabilities.isSet(ByteInfo.Bit.BIT_7)
    /**
     * Signature (paper) supported
     */
    val isSignaturePaperSupported: Boolean = cvmCapabilities.isSet(ByteInfo.Bit.BIT_6)
    /**
     * Enciphered PIN for offline verification supported
     */
    val isEncipheredPinForOfflineVerificationSupported: Boolean = cvmCapabilities.isSet(ByteInfo.Bit.BIT_5)
    /**
     * No CVM required
     */
    val isNoCvmRequired: Boolean = cvmCapabilities.isSet(ByteInfo.Bit.BIT_4)

    /**
     * Third byte. Security capability
     **/
    /**
     * SDA supported
     */
    val isSDASupported : Boolean = securityCapability.isSet(ByteInfo.Bit.BIT_8)
    /**
     * DDA supported
     */
    val isDDASupported : Boolean = securityCapability.isSet(ByteInfo.Bit.BIT_7)
    /**
     * Card capture supported
     */
    val isCardcaptureSupported : Boolean = securityCapability.isSet(ByteInfo.Bit.BIT_6)
    /**
     * CDA (at POS Terminal) supported
     */
    val isCDASupported : Boolean = securityCapability.isSet(ByteInfo.Bit.BIT_4)

}
