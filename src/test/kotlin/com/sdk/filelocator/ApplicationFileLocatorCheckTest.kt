package com.sdk.filelocator

import com.s.ec.ConstantResolver
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.sdk.flow.FinishReason
import com.sdk.readrecord.ReadRecordData
import com.sdk.readrecord.ReadRecordParameter
import com.sdk.transaction.Transaction
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The read-record checks: the card's AFL split into the files to read, and a tag that the card gives twice. */
class ApplicationFileLocatorCheckTest {
    private val processing = ProcessingData()
    private val ui = mutableListOf<UiRequest>()
    private var end: Any? = null

    private fun run(data: ReadRecordData, step: Any): TransactionContext<ReadRecordData> {
        val transaction = object : Transaction {
            override fun getConfig() = throw UnsupportedOperationException()
            override fun getTransactionData() = throw UnsupportedOperationException()
            override fun getProcessingData() = processing
        }
        val observer = object : TransactionContext.Observer {
            override fun onComplete(context: TransactionContext<*>) { end = "complete" }
            override fun onStop(context: TransactionContext<*>, reason: Any?) { end = reason }
            override fun onUiRequest(context: TransactionContext<*>, request: UiRequest) { ui += request }
        }
        return TransactionContext(ConstantResolver(data), ContextSource<ReadRecordData>().apply {
            addReceiver(step as com.sdk.chain.Receiver<*>)
        }, transaction, null, observer).apply { run() }
    }

    @Test
    fun theLocatorNamesTheFilesToReadAndAPartialRecordIsADataError() {
        val data = ReadRecordData(Tlv("94", "0801010010010200"))
        run(data, ApplicationFileLocatorCheck())
        assertEquals("complete", end)
        assertEquals(listOf(ReadRecordParameter(0x0C, 1, 1, 1, 0), ReadRecordParameter(0x14, 1, 2, 2, 0)),
            data.readRecordParameters)

        run(ReadRecordData(Tlv("94", "08010100100102")), ApplicationFileLocatorCheck())
        assertEquals(FinishReason.DATA_ERROR, end)
    }

    @Test
    fun withoutALocatorTheCardIsReadAndMayBeRemoved() {
        val context = run(ReadRecordData(null), ApplicationFileLocatorCheck())
        assertEquals("complete", end)
        assertTrue(context.isCardRead)
        assertEquals(UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD, ui.single().messageIdentifier)
    }

    @Test
    fun aTagGivenTwiceIsADataError() {
        processing.collectedTlvs() += Tlv("5A", "5413330089010434")
        run(ReadRecordData(null).apply { recordTlvs = listOf(Tlv("5F24", "281231")) }, DuplicateTagCheck())
        assertEquals("complete", end)
        run(ReadRecordData(null).apply { recordTlvs = listOf(Tlv("5A", "5413330089010434")) }, DuplicateTagCheck())
        assertEquals(FinishReason.DATA_ERROR, end)
    }
}
