/*
 * Holds the supported container ids as raw bytes; toString prints them as hex strings joined with
 * commas.
 */
package com.lorlatec.storage

import com.s.dq.ByteCodec

internal class ContainerIdList(
    val entries: List<Entry>
) {
    override fun toString(): String {
        return entries.joinToString()
    }

    internal class Entry(
        val bytes: ByteArray
    ) {
        override fun toString(): String {
            return ByteCodec.toHex(bytes)
        }
    }
}
