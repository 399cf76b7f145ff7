/*
 * Splits one container record into fixed slices: bytes 0 to 3 are the container id, byte 4 is the
 * record number, byte 5 is the kind, bytes 6 and 7 are the content and bytes from 8 onward are the
 * trailer. The slices are built through delegated properties, and clear wipes the whole array and
 * each slice.
 */
package com.lorlatec.storage

import com.sdk.serialization.Clearable
import com.s.dt.TlvParser
import com.s.dq.LazyFactory

internal class ContainerRecord(val bytes: ByteArray) : Clearable {
    private val flagIndex = 4
    private val kindIndex = 5
    private val contentStart = 6
    private val trailerStart = 8

    private val header by LazyFactory.create {
        bytes.copyOfRange(0,flagIndex)
    }

    private val flag by LazyFactory.create {
        bytes[flagIndex]
    }

    val kind by LazyFactory.create {
        bytes[kindIndex]
    }

    private val content by LazyFactory.create {
        bytes.copyOfRange(contentStart,trailerStart)
    }

    private val trailer by LazyFactory.create {
        bytes.copyOfRange(trailerStart, bytes.size)
    }

    override fun clear() {
        TlvParser.wipe(bytes)
        TlvParser.wipe(containerId())
        TlvParser.wipe(contentBytes())
        TlvParser.wipe(trailerBytes())

    }


    fun trailerBytes() = trailer
    fun contentBytes() = content
    fun recordNumber() = flag
    fun containerId() = header
}
