package com.sdk.selectapplication

import com.gardatia.handler.ApduHandler
import com.s.dt.TlvParser
import com.s.p.FciTemplate
import com.s.p.ProprietaryTemplateDataSelect
import com.sdk.apdu.SuccessStatusCheck
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.card.CardProfile
import stubs.card.StandInCard
import stubs.cardconnector.StandInCardConnector

/** SELECT of an application on the stand-in card through SelectApplicationApdu: its FCI, or the card's error. */
class SelectApplicationApduTest {
    private val connector = StandInCardConnector(StandInCard(CardProfile.plainCard())).apply { setEnabled(true) }

    private fun select(aid: String) = SelectApplicationApdu(
        ApduRequest(RequestHeader(0x00, 0xA4, 0x04, 0x00), HexStringCommandData(aid), 0),
        object : ApduHandler<SelectApplicationResponseContent, SelectApduError> {
            override fun parse(bytes: ByteArray): SelectApplicationResponseContent {
                val fci = TlvParser.getTagValue(bytes, "6F")!!
                val template = TlvParser.getTagValue(fci, "A5")!!
                fun tlv(tag: String) = TlvParser.getTagValue(template, tag)?.let { Tlv(tag, it) }
                return SelectApplicationResponseContent(FciTemplate(Tlv("84", TlvParser.getTagValue(fci, "84")),
                    ProprietaryTemplateDataSelect(pdol = tlv("9F38"), languagePreference = tlv("5F2D"))))
            }
            override fun createError(bytes: ByteArray?) = SelectApduError(bytes)
        },
        SuccessStatusCheck()
    ).execute(connector) as SelectApplicationResponseParser

    @Test
    fun theSelectedApplicationsFciOrTheCardsError() {
        val selected = select(AID)
        assertTrue(selected.isSuccessful)
        assertEquals(Tlv(EmvTag.DEDICATED_FILE_DF_NAME.tag(), AID), selected.content!!.findByTag("84"))
        assertEquals("9F38", selected.content!!.findByTag("9F38")!!.tag)
        assertEquals(Tlv("5F2D", "656E"), selected.content!!.findByTag("5F2D"))
        assertNull(selected.content!!.findByTag("9F4D"))

        val unknown = select("A0000009999999")
        assertFalse(unknown.isSuccessful)
        assertEquals(0x6A82, unknown.error!!.statusWord)
    }

    private companion object {
        const val AID = "A0000001523010"
    }
}
