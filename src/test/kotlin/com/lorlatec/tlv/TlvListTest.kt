package com.lorlatec.tlv

import com.s.dq.ByteConverter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** A data object list: tags of one to three bytes, each followed by one length byte. */
class TlvListTest {
    @Test
    fun aDataObjectListIsReadAsTagsAndLengths() {
        val list = TlvList(ByteConverter.hexToBytes("9F02065F2A029A03DF810104"))
        assertEquals(listOf("9F02" to 6, "5F2A" to 2, "9A" to 3, "DF8101" to 4),
            list.entries.map { it.header.tag to it.header.length })
        assertEquals("9F0206", list.findItem("9F02")!!.header.toString())

        list.findItem("9A")!!.content = byteArrayOf(0x26, 0x12, 0x16)
        list.findItem("9F02")!!.content = byteArrayOf(0, 0, 0, 0, 0x10, 0)
        val copy = TlvList(list)
        assertArrayEquals(ByteConverter.hexToBytes("000000001000261216"), copy.toByteArray())

        list.clear()
        assertEquals(0, list.entries.size)
    }
}
