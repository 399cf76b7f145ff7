package com.talrolio.mpos.sdk.card.apdu.base

import com.gardatia.handler.ApduHandler
import com.sdk.apdu.SuccessStatusCheck
import com.talrolio.mpos.sdk.card.apdu.error.ApduError
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.card.CardProfile
import stubs.card.StandInCard
import stubs.cardconnector.StandInCardConnector

/** A SELECT sent through ApduCommand and the card link: the status word decides content or error. */
class ApduCommandTest {
    private class Select(name: String) : ApduCommand<String, ByteArrayApduResponse, ByteArray, ApduError>(
        ApduRequest(RequestHeader(0x00, 0xA4, 0x04, 0x00), HexStringCommandData(name), 0),
        object : ApduHandler<ByteArray, ApduError> {
            override fun parse(bytes: ByteArray): ByteArray = bytes
            override fun createError(bytes: ByteArray?): ApduError = SelectApduError(bytes)
        },
        SuccessStatusCheck()
    ) {
        override fun createResponse() = ByteArrayApduResponse(null)
    }

    private val connector = StandInCardConnector(StandInCard(CardProfile.plainCard())).apply { setEnabled(true) }

    @Test
    fun aSuccessStatusWordGivesTheContentAndAnyOtherAnError() {
        val ppse = Select(StandInCard.hex("2PAY.SYS.DDF01".toByteArray())).execute(connector) as ByteArrayApduResponse
        assertTrue(ppse.isSuccessful)
        assertEquals(0x6F, ppse.content!![0].toInt())

        val unknown = Select("A0000009999999").execute(connector) as ByteArrayApduResponse
        assertFalse(unknown.isSuccessful)
        assertNull(unknown.content)
        assertEquals(0x6A82, unknown.error!!.statusWord)
        assertTrue(ApduResponse.DefaultImpls.hasContentMissing(unknown))
    }
}
