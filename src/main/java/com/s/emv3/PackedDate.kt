/*
 * Decodes a two- or three-byte packed year, month and optional day into a Date, which is built
 * once on first use. Three bytes give that exact day, and two bytes give the month's last day.
 * clear zeroes the cached Date and wipes the bytes.
 */
package com.s.emv3

import com.s.dt.TlvParser
import com.sdk.serialization.ClearableByteSerializable as SensitiveBytes
import com.s.dq.ByteConverter as HexCodec
import com.s.dq.LazyFactory
import java.util.Calendar
import java.util.Date

class PackedDate constructor(private val bytes: ByteArray?) : SensitiveBytes {
    private val yearIndex = 0
    private val monthIndex = 1
    private val dayIndex = 2
    private val baseYear = 2000
    private val fullLength = 3
    private val shortLength = 2
    private val monthOffset = 1

    /**
     * Formats year and month as digit text and converts that text to bytes. For example, year 25
     * and month 12 give the text 2512, which is a two-byte, end-of-month value.
     */
    constructor(year: Int, month: Int) : this(HexCodec.hexToBytes(String.format("%02d%02d", year, month)))

    override fun toByteArray() = bytes?.copyOf() ?: byteArrayOf()

    fun calendar() = Calendar.getInstance().apply {
        set(java.util.Calendar.YEAR, baseYear + HexCodec.byteToHex(bytes!![yearIndex]).toInt())
        set(java.util.Calendar.MONTH, HexCodec.byteToHex(bytes!![monthIndex]).toInt() - monthOffset)
    }

    fun date(): Date? = dateLazy.value

    override fun clear() {
        date()?.time = 0L
        bytes?.let { TlvParser.wipe(it) }
    }

    private val dateLazy = LazyFactory.create {
        bytes?.let {
            when (it.size) {
                fullLength -> calendar().apply { set(
                    java.util.Calendar.DAY_OF_MONTH, HexCodec.byteToHex(bytes!![dayIndex]).toInt()) }
                // Sets the day to 1 before asking for the month's maximum, so that a current day
                // of 31 cannot roll February into March and give the wrong last day.
                shortLength -> calendar().apply {
                    set(java.util.Calendar.DAY_OF_MONTH, 1)
                    set(java.util.Calendar.DAY_OF_MONTH,
                        getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) }
                else -> null
            }
        }?.time
    }
}
