/*
 * Pairs a TlvHeader with optional content bytes; equals and hashCode compare the bytes by content
 * rather than by array identity, and clear wipes the bytes in place through TlvParser.wipe.
 */
package com.lorlatec.tlv

import com.s.dt.TlvParser
import com.lorlatec.codec.toHex
import com.sdk.serialization.Clearable

data class TlvEntry @JvmOverloads constructor(val header: TlvHeader, var content: ByteArray? = null) : Clearable {
    override fun toString() =
        "${header}${content?.toHex()}"

    override fun clear() =
        content?.let { TlvParser.wipe(it) } ?: Unit

    override fun equals(other: Any?) = when {
        this === other -> true
        // contentEquals treats two null arrays as equal, so entries with equal headers and no
        // content match.
        other is TlvEntry && header == other.header && content.contentEquals(other.content) -> true
        else -> false
    }

    override fun hashCode() =
        header.hashCode() * 31 + (content?.contentHashCode() ?: 0)
}
