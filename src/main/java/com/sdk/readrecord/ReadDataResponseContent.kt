/*
 * Wraps the raw bytes of a read-data reply behind TlvContent. It exposes no parsed TLVs. Equality
 * and hashing compare byte contents.
 */
package com.sdk.readrecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.ab.TlvContent
import com.s.dt.TlvParser

class ReadDataResponseContent(
    private val bytes: ByteArray
) : TlvContent {

    /**
     * Starts empty and is never filled, so getTlvs returns an empty list whatever the bytes hold.
     */
    private val tlvs: List<Tlv> = emptyList()

    override fun getTlvs(): List<Tlv> = tlvs

    /**
     * Returns a copy, so changes made by callers do not reach the held bytes.
     */
    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun clear() {
        // Clears the held array through TlvParser's extension, which also affects arrays the
        // constructor caller still references.
        with(TlvParser) { bytes.clear() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadDataResponseContent) return false
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String =
        "ReadDataResponseContent(content=${bytes.contentToString()})"
}
