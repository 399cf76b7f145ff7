/*
 * Converts between bytes and several text or numeric encodings: uppercase hex strings, big-endian
 * integer bytes, BER length prefixes, packed BCD digits and bit arrays. Every function is
 * stateless and standalone. unsignedByte is the shared helper that maps a signed Byte to 0..255
 * before nibbles are taken. intToBcd and decimalToBcd both end in longToBcd.
 */
package com.s.dq

import java.math.BigDecimal
import kotlin.math.pow

/**
 * 字节与字符串互转
 */
object ByteConverter {

    @JvmStatic
    fun byteToHexChars(byte: Byte): CharSequence {
        // The unsigned value keeps the shift results in 0..15, so both lookups stay in range; for
        // example, byte -1 becomes 255 and prints as "FF".
        val i = unsignedByte(byte)
        return StringBuilder(2).apply {
            append("0123456789ABCDEF"[i ushr 4]) // 将字节的高4位转换为16进制字符
            append("0123456789ABCDEF"[i and 0x0f]) // 将字节的低4位转换为16进制字符
        }
    }

    @JvmStatic
    fun byteToHex(byte: Byte): String {
        return byteToHexChars(byte).toString()
    }

    @JvmStatic
    fun intToBytes(value: Int, length: Int): ByteArray {
        // The value is written big-endian into the tail of a zero-filled array; for example,
        // 0x1234 with length 4 gives 00 00 12 34. High bytes that do not fit are dropped, and zero
        // or negative values leave the array all zeros.
        val bytes = ByteArray(length)
        var remainingValue = value
        var index = bytes.size - 1

        while (remainingValue > 0 && index >= 0) {
            bytes[index] = (remainingValue and 0xFF).toByte()
            remainingValue = remainingValue ushr 8
            index--
        }

        return bytes
    }

    @JvmStatic
    fun encodeBerLength(len: Int): ByteArray {
        // Short form: any length below 128 is a single byte holding the length itself.
        if (len < 128) {
            val ret = ByteArray(1)
            for (i in ret.indices) {
                ret[i] = len.toByte()
            }
            return ret
        }

        var octets = 0
        val buffer = ByteArray(4)
        var localLength = len

        // Long form collects the length bytes least significant first; for example, 300 leaves
        // buffer as 2C 01 with octets 2.
        while (localLength > 0) {
            buffer[octets] = (localLength and 0xFF).toByte()
            localLength = localLength ushr 8
            octets++
        }

        // The count byte (0x80 or count) goes after the collected bytes, so reading the buffer
        // backwards puts it first; for 300 the result is 82 01 2C.
        buffer[octets] = (octets or 0x80).toByte()

        val ret = ByteArray(++octets)

        // The range 0 until octets is fixed when the loop starts, so decrementing octets inside
        // only walks the source index backwards while i counts up.
        for (i in 0 until octets) {
            ret[i] = buffer[--octets]
        }
        return ret
    }

    @JvmStatic
    fun intToBcd(value: Int, size: Int): ByteArray {
        return longToBcd(value.toLong(), size)
    }

    @JvmStatic
    fun longToBcd(value: Long, size: Int): ByteArray {
        val output = ByteArray(size)
        var longVal = value
        // Each byte packs two decimal digits, with the lower digit in the low nibble, filled from
        // the last byte; for example, 1234 with size 3 gives 00 12 34. A zero or negative value
        // leaves zeros, and digits beyond size are dropped.
        for (pos in output.size - 1 downTo 0) {
            if (longVal <= 0) break
            var bcd: Long = longVal % 10
            longVal /= 10
            bcd += (longVal % 10) shl 4
            longVal /= 10
            output[pos] = bcd.toByte()
        }
        return output
    }

    @JvmStatic
    fun hexToBytes(value: String): ByteArray {
        val data = value.trim()
        if (data.isBlank()) return ByteArray(0)

        // Each byte takes two characters, and a trailing odd character is ignored. Lowercase
        // letters are not in the digit table, so they throw like any other non-hex character.
        val output = ByteArray(data.length ushr 1)
        var byteIndex = 0
        var charIndex = 0

        while (byteIndex < output.size) {
            val b0: Int = "0123456789ABCDEF".indexOf(data[charIndex])
            val b1: Int = "0123456789ABCDEF".indexOf(data[charIndex + 1])
            if (b0 < 0 || b1 < 0) {
                throw IllegalArgumentException("String is not a hexadecimal: \"$data\"}")
            }
            val byteValue = (b0 shl 4) or b1
            output[byteIndex] = byteValue.toByte()
            charIndex += 2
            byteIndex++
        }
        return output
    }

    @JvmStatic
    fun hexStringToIndices(value: String): ByteArray {
        // Produces one byte per character holding its digit value; characters outside uppercase
        // hex become -1.
        return value
            .toCharArray()
            .map { "0123456789ABCDEF".indexOf(it).toByte() }
            .toByteArray()
    }

    @JvmStatic
    fun decimalToBcd(decimal: BigDecimal, size: Int, exponent: Int): ByteArray {
        // The value is scaled by 10^exponent through a double, then truncated toward zero by
        // toLong; for example, 12.34 with exponent 2 becomes 1234 and then BCD 12 34.
        val value = decimal.multiply(BigDecimal.valueOf(10.0.pow(exponent.toDouble()))).toLong()
        return longToBcd(value, size)
    }

    @JvmStatic
    fun byteToBits(byte: Byte): BooleanArray {
        var value = byte.toInt()
        val output = BooleanArray(8)

        // Index 0 holds the least significant bit; for example, 0x05 gives true, false, true,
        // false, false, false, false, false.
        for (i in 0..7) {
            output[i] = value and 1 != 0
            value = value ushr 1
        }
        return output
    }

    @JvmStatic
    fun bitsToInt(booleanArray: BooleanArray): Int {
        var output = 0
        // This reverses byteToBits by walking from the last index, so index 0 ends up as the
        // lowest bit. Arrays longer than 32 entries shift their earliest bits out.
        for (i in booleanArray.size - 1 downTo 0) {
            output = output shl 1 or if (booleanArray[i]) 1 else 0
        }
        return output
    }

    @JvmStatic
    fun unsignedByte(value: Byte): Int {
        return value.toInt() and 255
    }
}
