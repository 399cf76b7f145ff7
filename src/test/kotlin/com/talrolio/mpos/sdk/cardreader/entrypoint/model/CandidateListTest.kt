package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.cardreader.config.EntryPointConfigurationData
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.ApplicationCandidateData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Entry-point candidates: built from the card's directory or a combination, ordered by priority. */
class CandidateListTest {
    private fun fromCard(aid: String, priority: String?) =
        Candidate(ApplicationCandidateData(aid, aid, "06", priority, false, false, false, false, null))

    @Test
    fun candidatesAreOrderedByTheirPriorityIndicatorWithNoneOrZeroLast() {
        val list = CandidateList(
            listOf(fromCard("A0000000041010", null), fromCard("A0000000031010", "83"),
                fromCard("A0000001523010", "00"), fromCard("A0000000251010", "01"))
        )
        // the low four bits count: 0x83 is priority 3
        assertEquals(listOf(1, 3, 15, 15), list.candidates.map { it.priority })
        assertEquals("A0000000251010", list.candidates.first().adfName)
        assertTrue(list.hasCandidateWithPrefix("A000000152"))
    }

    @Test
    fun aCandidateBuiltFromACombinationAddsExtendedSelectionOnlyWhereSupported() {
        fun config(extendedSelection: Boolean?) = CombinationConfiguration(
            "A0000001523010", "06",
            EntryPointConfigurationData(null, null, null, null, null, null, null, null, extendedSelection),
            true, false, false, false, null
        )
        val extension = Tlv(EmvTag.EXTENDED_SELECTION.tag(), "0102")
        val supported = Candidate(extension, config(true))
        assertEquals("A00000015230100102", supported.fullAdfName())
        assertEquals(15, supported.priority)
        assertTrue(supported.deferredAuthorizationSupported)
        assertEquals("A0000001523010", Candidate(extension, config(null)).fullAdfName())
    }
}
