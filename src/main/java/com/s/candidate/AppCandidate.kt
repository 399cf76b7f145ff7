package com.s.candidate

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.p.DirectoryEntry
import com.s.dq.ByteCodec
import com.shared.util.ObjectFormatter

/**
 * One combination with one PPSE directory entry, on its way through the candidate filters; the
 * accepted ones end up in entries.
 */
internal class AppCandidate(
    val entries: MutableList<Candidate>,
    val configuration: CombinationConfiguration,
    internal val directoryEntry: DirectoryEntry
) {
    /**
     * The label is left out of equals and hashCode, so setting it does not change equality.
     */
    var label: String? = null

    val labelValue: String? get() = label

    /** The requested kernel identifier (hex), set by the kernel filter. */
    @JvmField
    var name: String? = null

    @JvmField
    val config: CombinationConfiguration = configuration

    @JvmField
    val entryPoints: MutableList<Candidate> = entries

    /** The directory entry's kernel identifier, priority indicator and extended selection. */
    @JvmField
    val record = Record(directoryEntry.kernelIdentifier, directoryEntry.cardApplication.applicationPriority,
        directoryEntry.extendedSelection)

    /** The combination as an entry-point candidate, for its application identifier. */
    val applicationInfo: Candidate get() = Candidate(directoryEntry.extendedSelection, configuration)

    /**
     * Empty when the label element has no content.
     */
    val readLabel: String
        get() = directoryEntry.cardApplication.applicationLabel.content?.let { String(it, Charsets.US_ASCII) }.orEmpty()

    /** The ADF name (hex) of the directory entry. */
    fun dfName(): String = directoryEntry.adfName.content?.let(ByteCodec::toHex).orEmpty()

    /**
     * A null flag counts as unsupported.
     */
    fun isExtendedSelectionSupported() = configuration.extendedSelectionSupportFlag == true

    override fun toString(): String = ObjectFormatter.format(this)

    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is AppCandidate &&
                entries == other.entries &&
                configuration == other.configuration &&
                directoryEntry == other.directoryEntry)

    /**
     * Uses the same three fields as equals.
     */
    override fun hashCode(): Int = 31 * (31 * entries.hashCode() + configuration.hashCode()) + directoryEntry.hashCode()

    class Record(@JvmField val tagData: Tlv, @JvmField val statusFlag: Tlv, @JvmField val fciTemplate: Tlv)
}
