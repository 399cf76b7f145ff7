package com.s.candidate

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Candidate as Connect
import com.s.p.DirectoryEntry
import com.shared.util.ObjectFormatter

internal class AppCandidate(
    val entries: List<Connect>,
    val configuration: CombinationConfiguration,
    internal val directoryEntry: DirectoryEntry
) {
    /**
     * The label is left out of equals and hashCode, so setting it does not change equality.
     */
    var label: String? = null

    val labelValue: String? get() = label

    /**
     * Empty when the label element has no content.
     */
    val readLabel: String
        get() = directoryEntry.cardApplication.applicationLabel.content?.let { String(it, Charsets.US_ASCII) }.orEmpty()

    /**
     * A null flag counts as unsupported.
     */
    val isExtendedSelectionSupported get() = configuration.extendedSelectionSupportFlag == true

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
}
