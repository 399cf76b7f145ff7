/*
 * Wraps a read-record reply and parses its bytes into TLVs once, at construction. Equality,
 * hashing and toString depend only on the raw bytes.
 */
package com.sdk.readrecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.ab.TlvContent
import com.s.dt.TlvParser

class ReadRecordResponseContent(
    private val bytes: ByteArray
) : TlvContent {

    // Data that cannot be parsed yields no TLVs.
    private val tlvs: List<Tlv> = runCatching { TlvParser.parseTlvs(bytes) }.getOrElse { emptyList() }

    override fun getTlvs(): List<Tlv> = tlvs

    /**
     * Returns a copy, so callers cannot alter the stored bytes.
     */
    fun toByteArray(): ByteArray = bytes.copyOf()

    override fun clear() {
        with(TlvParser) { bytes.clear() }
        // Each parsed TLV is cleared as well as the source bytes.
        tlvs.forEach { it.clear() }
    }

    /**
     * Two instances with equal bytes are equal, because the tlvs list is ignored here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadRecordResponseContent) return false
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int = bytes.contentHashCode()

    override fun toString(): String =
        "ReadRecordResponseContent(content=${bytes.contentToString()})"
}
