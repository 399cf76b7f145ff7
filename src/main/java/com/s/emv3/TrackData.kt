/*
 * Splits track bytes into nibbles. On first use it derives the part before the separator and a
 * PackedDate read from the digits after it. clear wipes both that part and the nibbles.
 */
package com.s.emv3

import com.s.dt.TlvParser
import com.s.secure.SensitiveData
import com.s.dq.ByteCodec
import com.s.dq.LazyFactory
import com.shared.util.ObjectFormatter

// Track bytes are split at the first 0x0D separator
class TrackData(bs: ByteArray?) : SensitiveData {
    private val separator: Byte = 13
    val data = bs?.let { ByteCodec.splitNibbles(it) } ?: byteArrayOf()

    /**
     * Bytes before the first separator, or empty if there is none.
     */
    private val beforeSeparatorLazy = LazyFactory.create {
        with(data.indexOf(separator)) {
            if (this < 0) ByteArray(0) else data.copyOfRange(0, this)
        }
    }
    private val firstLength = 2
    private val secondLength = 3
    /**
     * With no separator, indexOf gives -1, so the start becomes 0 and no date is built. With the
     * separator at 16, the year digits start at 17 and the month digits at 19.
     */
    val pairLazy = LazyFactory.create {
        with(data.indexOf(separator)) {
            with(this + 1) {
                if (this <= 0) null else {
                    PackedDate(
                        ByteCodec.digitsToInt(data, this, this + 1),
                        ByteCodec.digitsToInt(data, this + firstLength, this + secondLength))
                }
            }
        }
    }

    override fun toString() = ObjectFormatter.format(this)

    override fun clear() {
        TlvParser.wipe(beforeSeparator())
        TlvParser.wipe(data)
    }

    fun beforeSeparator() = beforeSeparatorLazy.value
}
