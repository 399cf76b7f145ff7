package com.talrolio.mpos.sdk.core.emv.tlv

import com.s.dq.ByteCodec
import com.s.dq.ByteConverter

/**
 * One EMV data object: its tag as hex text and its value bytes (null while the card has not given
 * them); a parsed one also knows the index just past its value in the bytes it was read from.
 */
class Tlv @JvmOverloads constructor(val tag: String, var content: ByteArray? = null, val lastByteIndex: Int = 0) {

    /** The value given as hex text. */
    constructor(tag: String, hexContent: String?) : this(tag, hexContent?.let { ByteConverter.hexToBytes(it) })

    val length: Int get() = content?.size ?: 0

    /** Bit 6 of the tag's first byte: the value is itself a list of data objects. */
    fun isConstructed(): Boolean = tag.length >= 2 && ByteConverter.hexToBytes(tag.substring(0, 2))[0].toInt() and 0x20 != 0

    /** Tag, BER length and value, as they stand on the card. */
    fun toByteArray(): ByteArray {
        val value = content ?: ByteArray(0)
        return ByteConverter.hexToBytes(tag) + ByteConverter.encodeBerLength(value.size) + value
    }

    /** A Tlv of the same tag, value and index. */
    fun copy(): Tlv = Tlv(tag, content, lastByteIndex)

    /** Overwrites the value bytes with zeros. */
    fun clear() {
        content?.fill(0)
    }

    override fun equals(other: Any?): Boolean =
        this === other || (other is Tlv && tag == other.tag && content.contentEquals(other.content))

    override fun hashCode(): Int = tag.hashCode() * 31 + content.contentHashCode()

    override fun toString(): String = "Tlv(tag=$tag, content=${content?.let { ByteCodec.toHex(it) }})"
}
