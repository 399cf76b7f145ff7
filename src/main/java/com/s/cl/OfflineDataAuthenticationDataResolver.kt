/*
 * Builds OfflineDataAuthenticationData from the current transaction's card records and looks up
 * the CA public key by RID and CA public key index.
 */
package com.s.cl

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.ec.Resolver
import com.s.ec.TransactionContext
import com.sdk.util.toHexString

class OfflineDataAuthenticationDataResolver : Resolver {

    private val ridLength = 10
    private var ridStart: Int = 0

    /**
     * Returns the first record with the tag, or else a tag-only Tlv, so every field built from it
     * is non-null.
     */
    private fun findTag(list: List<Tlv>, tag: EmvTag): Tlv {
        return list.find {
            it.tag == tag.tag
        } ?: Tlv(tag.tag)
    }

    override fun resolve(s: TransactionContext) = run {
        val td = s.processingData()

        // rid: leading characters of the selected application identifier
        val processed = td.entryPointResult.selectedApplication?.let {
            // Takes at most the first ten hex characters: 0102030405060708 gives 0102030405, and a
            // shorter AID is kept whole; with no selected application the RID is empty.
            it.aidHex().substring(ridStart, minOf(it.aidHex().length, ridLength))
        } ?: ""
        // Its content is hex-encoded for the CA key lookup, and missing content is passed as an
        // empty index.
        val capkIndex = findTag(td.cardRecords(), EmvTag.CA_PUBLIC_KEY_INDEX)
        OfflineDataAuthenticationData(
            processingData = s.processingData(),
            issuerPKCertificate = findTag(td.cardRecords(), EmvTag.ISSUER_PUBLIC_KEY_CERTIFICATE),
            issuerPKExponent = findTag(td.cardRecords(), EmvTag.ISSUER_PUBLIC_KEY_EXPONENT),
            iccPKCertificate = findTag(td.cardRecords(), EmvTag.ICC_PUBLIC_KEY_CERTIFICATE),
            iccPKExponent = findTag(td.cardRecords(), EmvTag.ICC_PUBLIC_KEY_EXPONENT),
            issuerPKReminder = findTag(td.cardRecords(), EmvTag.ISSUER_PUBLIC_KEY_REMAINDER),
            caPkIndex = capkIndex,
            rid = processed,
            caPublicKey = s.findCaPublicKey(
                processed,
                capkIndex.content?.toHexString() ?: ""
            )
        )
    }
}
