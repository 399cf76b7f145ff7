/*
 * Parses a byte array into TlvEntry headers and offers lookup by tag, conversion to Tlv,
 * serialization and wiping. Parsing runs in init and reads only a tag and one length byte per
 * entry, so parsed entries have null content, and toByteArray and toString, which emit only
 * content bytes, yield nothing for a freshly parsed list. The copy constructor passes an empty
 * array so that init skips parsing, then replaces entries.
 */
package com.lorlatec.tlv

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.buffer.ByteArrayBuilder
import com.s.dt.TlvParser
import com.lorlatec.codec.toHex
import com.lorlatec.codec.toUnsignedInt
import com.sdk.serialization.ByteSerializable
import com.sdk.serialization.Clearable

/**
 * List of TLV entries.
 */
class TlvList(private val src: ByteArray?) : ByteSerializable, Clearable {
    constructor(item: TlvList) : this(ByteArray(0)) {
        // Entries pass through toTlvs, so a null tag in the source list throws here.
        entries = item.toTlvs().map { it.copy() }.map { TlvEntry(TlvHeader(it.tag, it.length), it.content) }.toMutableList()
    }

    @JvmField
    var entries = mutableListOf<TlvEntry>()

    init {
        // Null or empty input leaves entries empty.
        if (src?.isNotEmpty() == true) {
            entries.addAll(parseEntries())
        }
    }

    fun findItem(tag: String?) = entries.find { it.header.tag == tag }

    fun forEachEntry(consumer: (TlvEntry) -> Unit) = entries.forEach { consumer(it) }

    override fun toByteArray() = ByteArrayBuilder()
        .apply {
            entries.forEach {
                addChunk(it.content)
            }
        }.concatenate()

    /**
     * Wipes each entry's bytes before dropping the entries, so content arrays shared with other
     * holders are zeroed too.
     */
    override fun clear() {
        entries.forEach(TlvEntry::clear)
        entries.clear()
    }

    private fun parseEntries(): MutableList<TlvEntry> {
        val entries = mutableListOf<TlvEntry>()
        var offset = 0

        src?.let {
            while (offset < it.size) {

                // When the first byte marks a multi-byte tag, the tag spans that byte plus the
                // continuation bytes counted in the rest of the array; a continuation count of 1
                // gives a two-byte tag.
                val entryTagSize = if (with(TlvParser) { it[offset].isMultiByteTag() }) {
                    with(TlvParser) { it.copyOfRange(offset + 1, it.size).continuationCount() } + 1
                } else 1

                val tagBytes = it.copyOfRange(offset, offset + entryTagSize)
                offset += entryTagSize //1 for tag len already in current index

                // Read as unsigned, so a byte of 0x81 gives 129, not -127; an array that ends
                // right after a tag makes this index throw.
                val lenSize = it[offset].toUnsignedInt()

                entries.add(TlvEntry(TlvHeader(tagBytes.toHex(), lenSize)))

                // only the length byte follows the tag; the entries carry no value
                offset += 1
            }
        }

        return entries
    }

    /**
     * Each entry's tag must be non-null, or the !! throws.
     */
    fun toTlvs() =
        entries.map { tlv -> Tlv(
            tag = tlv.header.tag!!,
            content = tlv.content
        ) }

    override fun toString() =
        entries.joinToString("", transform = TlvItemTextMapper)

    private object TlvItemTextMapper : (TlvEntry) -> CharSequence {
        override fun invoke(item: TlvEntry): CharSequence {
            return (item.content ?: ByteArray(0)).toHex()
        }
    }
}
