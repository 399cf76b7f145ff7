/*
 * Describes one selection candidate, built either from ApplicationCandidateData or from a
 * CombinationConfiguration plus an optional extended selection TLV. The priority is worked out
 * once at construction from the first byte of the priority indicator TLV, and CandidateList sorts
 * on it. Equality and hashing use only the identifiers, the two TLVs and the extended selection
 * flag. fullAdfName adds the extended selection data to the name when the flag allows it.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.ApplicationCandidateData
import com.s.dq.ByteCodec
import com.shared.util.ObjectFormatter
import com.shared.util.PriorityIndicator

internal class Candidate(
    val adfName: String,
    val applicationIdentifier: String,
    val kernelId: String,
    private val priorityIndicatorTlv: Tlv,
    private val extendedSelectionSupportFlag: Boolean?,
    val extendedSelectionTlv: Tlv,
    val deferredAuthorizationSupported: Boolean,
    val dataStorageSupported: Boolean,
    val extendedLoggingSupported: Boolean,
    val tearingRecoverySupported: Boolean,
    val dataContainerReadList: List<ByteArray>
) {

    /**
     * Null strings and a null read list become empty, the priority TLV carries
     * applicationPriorityIndicator, and extended selection is switched off with a TLV built from
     * the tag alone.
     */
    constructor(applicationCandidate: ApplicationCandidateData) : this(
        adfName = applicationCandidate.adfName.orEmpty(),
        applicationIdentifier = applicationCandidate.applicationIdentifier.orEmpty(),
        kernelId = applicationCandidate.kernelId.orEmpty(),
        priorityIndicatorTlv = Tlv(
            EmvTag.APPLICATION_PRIORITY_INDICATOR.tag(),
            applicationCandidate.applicationPriorityIndicator
        ),
        extendedSelectionSupportFlag = false,
        extendedSelectionTlv = Tlv(EmvTag.EXTENDED_SELECTION.tag()),
        deferredAuthorizationSupported = applicationCandidate.deferredAuthorizationSupported,
        dataStorageSupported = applicationCandidate.dataStorageSupported,
        extendedLoggingSupported = applicationCandidate.extendedLoggingSupported,
        tearingRecoverySupported = applicationCandidate.tearingRecoverySupported,
        dataContainerReadList = applicationCandidate.dataContainerReadList ?: emptyList()
    )

    /**
     * adfName and applicationIdentifier both come from the configuration's applicationIdentifier,
     * and the priority TLV is built from the tag alone, so priority falls back to 15 when that TLV
     * holds no content bytes.
     */
    constructor(
        extendedSelectionTlv: Tlv?,
        combinationConfiguration: CombinationConfiguration
    ) : this(
        adfName = combinationConfiguration.applicationIdentifier.orEmpty(),
        applicationIdentifier = combinationConfiguration.applicationIdentifier.orEmpty(),
        kernelId = combinationConfiguration.kernelId.orEmpty(),
        priorityIndicatorTlv = Tlv(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag()),
        extendedSelectionSupportFlag = combinationConfiguration.extendedSelectionSupportFlag,
        extendedSelectionTlv = extendedSelectionTlv
            ?: Tlv(EmvTag.EXTENDED_SELECTION.tag()),
        deferredAuthorizationSupported = combinationConfiguration.deferredAuthorizationSupported,
        dataStorageSupported = combinationConfiguration.dataStorageSupported,
        extendedLoggingSupported = combinationConfiguration.extendedLoggingSupported,
        tearingRecoverySupported = combinationConfiguration.tearingRecoverySupported,
        dataContainerReadList = combinationConfiguration.dataContainerReadList ?: emptyList()
    )

    /**
     * These two must stay above priority: body properties initialise in declaration order, so if
     * they came later priority would read them as 0.
     */
    private val minPriority = 0
    private val maxPriority = 15
    /**
     * Only the first content byte is decoded. If decode returns 2, priority is 2; a result of 0 or
     * below, or missing or empty content, gives maxPriority, 15.
     */
    val priority: Int = (priorityIndicatorTlv.content?.firstOrNull()
        ?.let { PriorityIndicator.decode(it) }
        ?.takeIf { it > minPriority }
        ?: maxPriority)

    /**
     * The support flags and dataContainerReadList are left out, so two candidates that differ only
     * in those compare equal.
     */
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            javaClass != other?.javaClass -> false
            else -> {
                other as Candidate
                when {
                    adfName != other.adfName -> false
                    applicationIdentifier != other.applicationIdentifier -> false
                    kernelId != other.kernelId -> false
                    priorityIndicatorTlv != other.priorityIndicatorTlv -> false
                    extendedSelectionSupportFlag != other.extendedSelectionSupportFlag -> false
                    extendedSelectionTlv != other.extendedSelectionTlv -> false
                    else -> true
                }
            }
        }

    /**
     * Uses the same six fields as equals with the 31-multiplier pattern, which keeps equal
     * candidates on equal hashes; a null extendedSelectionSupportFlag hashes as 0.
     */
    override fun hashCode(): Int = 31 *
        (
            31 *
                (
                    31 *
                        (
                            31 *
                                (
                                    31 * adfName.hashCode() + applicationIdentifier.hashCode()
                                    ) + kernelId.hashCode()
                            ) + priorityIndicatorTlv.hashCode()
                    ) + extendedSelectionSupportFlag.hashCode()
            ) + extendedSelectionTlv.hashCode()

    /**
     * Appends ByteCodec.toHex of the extended selection content only when the flag is exactly true
     * and the content is non-null, so a null or false flag returns adfName unchanged.
     */
    fun fullAdfName(): String {
        val stringBuilder = StringBuilder(adfName)
        val hasExtendedSelectionTlv = extendedSelectionSupportFlag == true &&
            extendedSelectionTlv.content != null
        if (hasExtendedSelectionTlv) {
            stringBuilder.append(extendedSelectionTlv.content?.let { ByteCodec.toHex(it) })
        }
        return stringBuilder.toString()
    }

    override fun toString(): String = ObjectFormatter.format(this)
}
