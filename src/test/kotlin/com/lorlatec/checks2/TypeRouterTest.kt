package com.lorlatec.checks2

import com.lorlatec.config.ReaderConfig
import com.lorlatec.config.TerminalCapabilities
import com.s.ec.ConstantResolver
import com.s.ec.ContextConsumer
import com.s.ec.ContextSource
import com.s.ec.TransactionContext
import com.s.ec.transactionOf
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionType
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The usage-control rules of TypeRouter and its flag checks: the service asked for must be allowed
 * by the card's two control bytes for a domestic or an international card, else the fifth bit of
 * the second flag byte is raised.
 */
class TypeRouterTest {
    private fun route(type: TransactionType, control: ByteArray, cardCountry: ByteArray?): ProcessingData {
        val data = ProcessingData()
        val transaction = transactionOf(data)
        val config = ReaderConfig(TerminalCapabilities(Tlv("9F07", control)), cardCountry, "0840", type, "", "")
        @Suppress("UNCHECKED_CAST")
        val chain = ContextSource<ReaderConfig>().attach(TypeRouter() as ContextConsumer<ReaderConfig>)
        TransactionContext(ConstantResolver(config), chain, transaction, null, null).run()
        return data
    }

    private fun serviceRefused(data: ProcessingData) = data.deviceFlags().toByteArray()[1].toInt() and 0x10 != 0

    @Test
    fun theServiceMustBeAllowedForTheCardsCountry() {
        val domestic = byteArrayOf(0x08, 0x40)
        val abroad = byteArrayOf(0x02, 0x50)
        // Byte 1: b6 domestic goods, b5 international goods, b1 other terminals than ATMs.
        assertFalse(serviceRefused(route(TransactionType.PURCHASE, byteArrayOf(0x21, 0x00), domestic)))
        assertTrue(serviceRefused(route(TransactionType.PURCHASE, byteArrayOf(0x11, 0x00), domestic)))
        assertFalse(serviceRefused(route(TransactionType.PURCHASE, byteArrayOf(0x11, 0x00), abroad)))
        // Byte 2: b8 domestic cashback, b7 international cashback.
        assertFalse(serviceRefused(route(TransactionType.PURCHASE_WITH_CASHBACK, byteArrayOf(0x01, 0x80.toByte()), domestic)))
        assertTrue(serviceRefused(route(TransactionType.PURCHASE_WITH_CASHBACK, byteArrayOf(0x01, 0x80.toByte()), abroad)))
        // Not valid at this kind of terminal at all.
        assertTrue(serviceRefused(route(TransactionType.PURCHASE, byteArrayOf(0x20, 0x00), domestic)))
    }

    @Test
    fun withoutTheCardsCountryNothingIsCheckedAndTheDataIsMarkedMissing() {
        val data = route(TransactionType.PURCHASE, byteArrayOf(0x10, 0x00), null)
        assertTrue(data.configMissing)
        assertFalse(serviceRefused(data))
        assertEquals(0x08, data.terminalState().toByteArray()[0].toInt())
    }
}
