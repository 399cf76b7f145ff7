/*
 * Holds the card's offline authentication TLVs and the terminal CA public key, and defines three
 * lazy factories built from them. The first is a LicenseVerifier over the CA key and issuer
 * certificate, the second a LicenseVerifier over the issuer remainder bytes and ICC certificate,
 * and the third a DynamicAuthenticationData. Each block reads the mutable fields when it runs, so
 * issuerPKRemainderBytes and issuerPKRemainder must be set before the factories using them run.
 */
package com.s.cl

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.authentication.DynamicAuthenticationData
import com.s.dq.LazyFactory
import com.sdk.util.hexToBytes
import com.sdk.validation.CertificateFormatValidator
import com.s.ce.LicenseVerifier
import kotlin.collections.emptyList

data class OfflineDataAuthenticationData(
        val processingData: ProcessingData,

        val issuerPKCertificate: Tlv?,
        val issuerPKExponent: Tlv?,
        val issuerPKReminder: Tlv?,
        val iccPKCertificate: Tlv?,
        val iccPKExponent: Tlv?,
        val caPkIndex: Tlv?,
        val rid: String?,
        val caPublicKey: TerminalCAPublicKey?
) {
    /**
     * Passed to DynamicAuthenticationData by lazyOdaData, while issuerPKRemainderBytes below is
     * the key for connectLazy; neither is set in this class.
     */
    var issuerPKRemainder: ByteArray? = null
    var issuerPKRemainderBytes: ByteArray? = null
    private val panTrack2Lazy = LazyFactory {
        processingData.track2().pan()
    }

    var recovered = byteArrayOf()

    /**
     * Both verifiers take the track 2 PAN through this shared factory.
     */
    internal fun panTrack2(): ByteArray = panTrack2Lazy.value

    val cryptoLazy = LazyFactory {
        // A missing CA key or modulus gives an empty key, and the CA exponent hex is wrapped in a
        // Tlv.
        val networkInfo = LicenseVerifier(
                OdaKeyRetrievalConfig(
                        caPublicKey?.publicKeyModulus?.hexToBytes() ?: byteArrayOf(),
                        issuerPKCertificate,
                        Tlv("", caPublicKey?.exponentInHex),
                        issuerPKExponent,
                        issuerPKReminder,
                        panTrack2(),
                        4,
                        CertificateFormatValidator(2)
                )
        )
        networkInfo
    }

    val connectLazy = LazyFactory {
        // A missing ICC public key remainder becomes a tag-only Tlv, so the verifier always
        // receives one.
        val tlv = processingData.findTag(EmvTag.ICC_PUBLIC_KEY_REMAINDER.tag)
                ?: Tlv(EmvTag.ICC_PUBLIC_KEY_REMAINDER.tag)
        val networkInfo = LicenseVerifier(
                OdaKeyRetrievalConfig(
                        issuerPKRemainderBytes,
                        iccPKCertificate,
                        issuerPKExponent,
                        iccPKExponent,
                        tlv,
                        panTrack2(),
                        10,
                        CertificateFormatValidator(4)
                )
        )
        networkInfo
    }

    val lazyOdaData = LazyFactory {
        // Signed data comes from the card records and its input from the responses, each falling
        // back to a tag-only Tlv; without a card profile the application list is empty.
        DynamicAuthenticationData(
                processingData.findRecordTag(EmvTag.SIGNED_DATA.tag) ?: Tlv(EmvTag.SIGNED_DATA.tag),
                iccPKExponent,
                processingData.findResponseTag(EmvTag.SIGNED_DATA_INPUT.tag) ?: Tlv(EmvTag.SIGNED_DATA_INPUT.tag),
                issuerPKRemainder,
                processingData.authenticationData(),
                CertificateFormatValidator(5),
                processingData.terminalData().toByteArray(),
                processingData.cardProfile?.configuration()?.let {
                    it.applications
                } ?: emptyList(),
                processingData.isDataStorageEnabled
        )
    }
}
