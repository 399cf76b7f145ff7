/*
 * Wraps raw storage bytes and parses them into TLVs once at construction, keeping those tagged as
 * storage records. Equality and hashing use the bytes and whether parsing found anything.
 */
package com.s.emv3

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.s.dt.TlvParser
import com.s.secure.SensitiveBytes

class WriteDataStorageTemplate(private val content: ByteArray) : SensitiveBytes {
    val version = 1

    /**
     * A parse failure yields an empty list instead of throwing, and hasTlvs then reports false.
     */
    val tlvs = kotlin.runCatching { TlvParser.parseTlvs(content) }
        .getOrElse { emptyList() }
    val filteredTlvs = tlvs.filter { it.tag == EmvTag.STORAGE_RECORD.tag() }

    val hasTlvs = !(content.isEmpty() || tlvs.isEmpty())

    constructor() : this(ByteArray(0))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WriteDataStorageTemplate

        if (!content.contentEquals(other.content)) return false
        if (hasTlvs != other.hasTlvs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = content.contentHashCode()
        result = 31 * result + hasTlvs.hashCode()
        return result
    }

    override fun toString(): String {
        return "WriteDataStorageTemplate(content=" + content.contentToString() + ")"
    }

    /**
     * Returns the held array itself, so clear also wipes bytes already handed out.
     */
    override fun toByteArray() = content

    override fun clear() {
        TlvParser.wipe(content)
    }
}
