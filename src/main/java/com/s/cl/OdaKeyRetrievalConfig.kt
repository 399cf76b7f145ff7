/*
 * Bundles the inputs each LicenseVerifier receives: key bytes, a certificate, two exponents, a
 * remainder, the track 2 PAN, a length and a validator.
 */
package com.s.cl

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.oda.RecoveredDataValidator as CertificateFormatValidator

data class OdaKeyRetrievalConfig(
        val key: ByteArray?,
        val certificate: Tlv?,
        val exponentUsedInDataRecovering: Tlv?,
        val exponentUsedInHash: Tlv?,
        val reminder: Tlv?,
        val panTrack2: ByteArray?,
        val panLength: Int,
        val validator: CertificateFormatValidator)
