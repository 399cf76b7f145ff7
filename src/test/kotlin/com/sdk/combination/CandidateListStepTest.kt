package com.sdk.combination

import com.s.af.SelectPPSEResponseContent
import com.s.ec.ConstantResolver
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.p.CardApplication
import com.s.p.DirectoryEntry
import com.s.p.FciIssuerDataPpse
import com.s.p.FciTemplate
import com.s.p.ProprietaryTemplateDataPpse
import com.sdk.flow.FinishReason
import com.sdk.precondition.CombinationPreconditions
import com.sdk.select.SelectResponse
import com.sdk.transaction.Transaction
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.processing.PreProcessingIndicator
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Test

/** The entry point's candidates: the card's PPSE entries matched to the combinations by AID and kernel, by priority. */
class CandidateListStepTest {
    private fun entry(aid: String, priority: String, kernel: String?, order: Int, extendedSelection: String? = null) = DirectoryEntry(
        Tlv(EmvTag.APPLICATION_DEDICATED_FILE_ADF_NAME.tag(), aid),
        CardApplication(Tlv(EmvTag.APPLICATION_LABEL.tag()), Tlv(EmvTag.APPLICATION_PRIORITY_INDICATOR.tag(), priority)),
        Tlv(EmvTag.KERNEL_ID.tag(), kernel), Tlv(EmvTag.EXTENDED_SELECTION.tag(), extendedSelection), order
    )

    private fun combination(aid: String, kernel: String, declined: Boolean = false) =
        CombinationConfiguration(aid, kernel, null, false, false, false, false, null) to
            PreProcessingIndicator(isForceDeclined = declined)

    private fun run(combinations: List<Pair<CombinationConfiguration, PreProcessingIndicator>>,
                    entries: List<DirectoryEntry>): Pair<ProcessingData, Any?> {
        val response = SelectResponse().apply {
            content = SelectPPSEResponseContent(FciTemplate(Tlv("84", "325041592E5359532E4444463031"),
                ProprietaryTemplateDataPpse(FciIssuerDataPpse(entries))))
        }
        val processing = ProcessingData()
        val transaction = object : Transaction {
            override fun getConfig() = throw UnsupportedOperationException()
            override fun getTransactionData() = throw UnsupportedOperationException()
            override fun getProcessingData() = processing
        }
        var end: Any? = "complete"
        val observer = object : TransactionContext.Observer {
            override fun onComplete(context: TransactionContext<*>) {}
            override fun onStop(context: TransactionContext<*>, reason: Any?) { end = reason }
        }
        TransactionContext(ConstantResolver(CombinationPreconditions(combinations, response)),
            ContextSource<Any>().apply { addReceiver(CandidateListStep()) },
            transaction, null, observer).run()
        return processing to end
    }

    @Test
    fun entriesMatchingAnAllowedCombinationBecomeCandidatesInPriorityOrder() {
        val (processing, end) = run(
            listOf(combination("A0000000031010", "03"), combination("A0000000041010", "02"),
                combination("A0000000651010", "05", declined = true)),
            listOf(entry("A0000000031010", "02", null, 0), entry("A0000000041010", "01", "02", 1),
                entry("A0000000651010", "03", "05", 2), entry("A0000000251010", "04", "04", 3))
        )
        assertEquals("complete", end)
        val candidates = processing.candidateList!!.candidates
        assertEquals(listOf("A0000000041010" to "02", "A0000000031010" to "03"),
            candidates.map { it.adfName to it.kernelId })
    }

    @Test
    fun theConfirmationBitLeavesThePriorityAsItIs() {
        // Both have priority 1; the second also asks for confirmation (b8), so the PPSE order stands.
        val (processing, _) = run(listOf(combination("A0000000041010", "02")),
            listOf(entry("A0000000041010", "01", "02", 0, "01"), entry("A0000000041010", "81", "02", 1, "02")))
        assertEquals(listOf(1, 2), processing.candidateList!!.candidates.map { it.extendedSelectionTlv.content!![0].toInt() })
    }

    @Test
    fun noMatchingEntryEndsTheTransactionWithNoCandidates() {
        val (processing, end) = run(listOf(combination("A0000000041010", "02")),
            listOf(entry("A0000000041010", "01", "03", 0)))
        assertEquals(FinishReason.NO_CANDIDATES, end)
        assertEquals(null, processing.candidateList)
    }
}
