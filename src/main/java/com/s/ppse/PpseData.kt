/*
 * Carries the combinations with their pre-processing indicators and optional directory entries
 * into the PPSE step. The selector stores the card's directory response in response, which
 * currentResponse reads back.
 */
package com.s.ppse

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.s.p.DirectoryEntry
import com.shared.util.ObjectFormatter
import com.sdk.select.SelectResponse as DirectoryResponse

class PpseData internal constructor(
    val entries: List<Pair<CombinationConfiguration, com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator>>,
    private val aids: List<DirectoryEntry>? = null
) {
    internal var response: DirectoryResponse? = null

    override fun toString(): String = ObjectFormatter.format(this)

    /**
     * Equality and the hash ignore response, so two instances compare only by their entries and
     * directory entries.
     */
    override fun equals(other: Any?) =
        this === other || (other is PpseData && entries == other.entries && aids == other.aids)

    override fun hashCode(): Int = 31 * entries.hashCode() + aids.hashCode()

    fun currentResponse(): DirectoryResponse? = response
}
