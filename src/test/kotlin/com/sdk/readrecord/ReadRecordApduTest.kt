package com.sdk.readrecord

import com.gardatia.handler.ApduHandler
import com.s.ab.TlvContent
import com.s.dq.ByteCodec
import com.gardatia.readrecord.TlvContentHandler
import com.sdk.apdu.SuccessStatusCheck
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData
import com.talrolio.mpos.sdk.card.apdu.base.RequestHeader
import com.talrolio.mpos.sdk.card.apdu.error.ReadRecordError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.card.CardProfile
import stubs.card.StandInCard
import stubs.cardconnector.StandInCardConnector

/** READ RECORD through ReadRecordApdu on the stand-in card: a record's TLVs, or the card's error. */
class ReadRecordApduTest {
    private val connector = StandInCardConnector(StandInCard(CardProfile.plainCard())).apply { setEnabled(true) }

    private fun readRecord(sfi: Int, number: Int) = ReadRecordApdu(
        ApduRequest<ByteArray>(RequestHeader(0x00, 0xB2, number, (sfi shl 3) or 4), null, 0),
        @Suppress("UNCHECKED_CAST") (TlvContentHandler() as ApduHandler<TlvContent, ReadRecordError>),
        SuccessStatusCheck()
    ).execute(connector) as ReadRecordResponseParser

    @Test
    fun aRecordGivesItsTlvsAndAMissingOneTheCardsError() {
        connector.execute(ApduRequest(RequestHeader(0x00, 0xA4, 0x04, 0x00), HexStringCommandData(AID), 0))

        val record = readRecord(2, 1)
        assertTrue(record.isSuccessful)
        assertEquals(CardProfile.PAN, ByteCodec.toHex(record.content!!.tlvs.first { it.tag == "5A" }.content!!))

        val missing = readRecord(2, 3)
        assertFalse(missing.isSuccessful)
        assertEquals(0x6A83, missing.error!!.statusWord)
    }

    private companion object {
        const val AID = "A0000001523010"
    }
}
