/*
 * Abstract base that keeps one mutable ByteInfo per byte and exposes the sequence as a byte array
 * and a hex string, comparing sequences by content. Constructors take a ByteInfo list, raw bytes
 * or hex, and pad with fresh ByteInfo entries up to the requested size.
 */
package com.s.ds

import com.s.dn.ByteInfo
import com.s.dq.ByteCodec
import com.s.dq.ByteConverter
import com.sdk.codec.ByteArrayConvertible

abstract class ByteSequence @JvmOverloads constructor(
    list: List<ByteInfo> = emptyList(),
    size: Int = list.size
) : ByteArrayConvertible {

    protected val byteInfoList = ArrayList<ByteInfo>(size)

    /**
     * This reflects only the list passed at construction. Padding added for size and later resets
     * do not change it.
     */
    val isEmpty = list.isEmpty()

    @JvmOverloads
    constructor(bytes: ByteArray?, size: Int = 0) : this(bytes?.map { ByteInfo(it) } ?: emptyList(), size)

    constructor(hex: String) : this(ByteConverter.hexToBytes(hex))

    init {
        // When size is not larger than the list, no padding is added and the whole list is still
        // kept.
        val remaining = size - list.size
        byteInfoList.addAll(list)
        if (remaining > 0) {
            byteInfoList.addAll(Array(remaining) { _ -> ByteInfo() })
        }
    }

    override fun toHexString(): String = ByteArrayConvertible.hexOf(this)

    override fun toByteArray() = ByteArray(byteInfoList.size) {
        // Only the first byte of each entry's array is used, so each entry contributes exactly one
        // byte.
        byteInfoList[it].toByteArray().first()
    }

    override fun toString() = toHexString()

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both derive from toByteArray, so sequences with equal content also
        // hash alike.
        val that = other as? ByteSequence ?: return false
        val a = other.toByteArray()
        val b = toByteArray()
        return a.contentEquals(b)
    }

    override fun hashCode() = ByteCodec.hash(toByteArray()).toInt()

    fun reset() {
        byteInfoList.forEach { it.reset() }
    }
}
