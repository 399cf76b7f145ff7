/*
 * Parses BER-TLV byte arrays into Tlv objects and locates single tags. parseTlvs walks the array
 * in a loop: tagSize measures the tag from its first byte and its continuation bytes, and parseTlv
 * decodes the length with parseLength and slices out the value. The returned end offset or length
 * size then decides where the next tag starts. extractData instead searches the hex text for a tag
 * and reads the length that follows it, and getTagValue reaches it through extractTagValue.
 */
package com.s.dt

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.ei.CharSlot
import com.s.reflect.MethodCache
import com.s.dq.ByteCodec
import com.s.dq.ByteConverter
import java.lang.reflect.Method
import kotlin.math.roundToInt

object TlvParser {

    /**
     * These three fields are read only by decodeString, where each is combined with a fixed mask
     * and XORed into every output character.
     */
    private var decodeKeyLong = 7558080831451617960L
    private var decodeKeyInt = 1453860107
    private var decodeKeyChar = '\udaa8'

    @JvmStatic
    fun getTagValue(byteArray: ByteArray, tag: String): ByteArray? {
        return extractTagValue(byteArray, tag)
    }

    @JvmOverloads
    fun parseTlvs(
        byteArray: ByteArray,
        useNestedTlv: Boolean = true,
        useCache: Boolean = true
    ): List<Tlv> {
        val tlvs = mutableListOf<Tlv>()
        // An empty array also counts as all zero, so it yields an empty list.
        if (byteArray.isAllZero()) {
            return tlvs
        }
        var offset = 0
        while (offset < byteArray.size) {
            var tagLength = byteArray.tagSize(offset)
            // A value of 0xFF always has its low five bits set, so it reads as a multi-byte tag.
            // Here the leading 0xFF is skipped and the tag shortened by one byte.
            if (tagLength > 1 && byteArray[offset] == 0xFF.toByte()) {
                offset++
                tagLength--
            }
            var (tlv, dataLength) = parseTlv(
                byteArray, offset, tagLength, useCache = useCache
            )
            tlvs.add(tlv)
            // For a constructed TLV with nesting on, offset moves only past the tag and length
            // bytes, so the loop goes on into the child TLVs. Otherwise it jumps to the Tlv's
            // lastByteIndex.
            if (useNestedTlv && tlv.isConstructed()) {
                offset += tagLength + dataLength.bytesForStorage
            } else {
                offset = tlv.lastByteIndex
            }
        }
        return tlvs
    }

    @JvmStatic
    @JvmOverloads
    fun filterByTags(
        byteArray: ByteArray,
        vararg tags: String
    ): List<Tlv> {
        val tlvs = parseTlvs(byteArray)
        // With no tags given, every parsed TLV is returned. Matching compares strings exactly
        // against the tag built from ByteCodec.toHex.
        if (tags.isEmpty()) {
            return tlvs
        }
        return tlvs.filter { it.tag in tags }
    }

    fun ByteArray.tagSize(offset: Int): Int {
        // A first byte with its low five bits all set means more tag bytes follow, and
        // continuationCount over the rest counts them; for example, 9F 02 gives 1 + 1 = 2, while
        // 82 gives 1.
        return (if (this[offset].isMultiByteTag()) {
            copyOfRange(offset + 1, size).continuationCount()
        } else 0) + 1
    }

    fun parseTlv(
        byteArray: ByteArray,
        startIndex: Int,
        tagLength: Int,
        useCache: Boolean
    ): Pair<Tlv, DataLength> {
        val tag = ByteCodec.toHex(
            byteArray.copyOfRange(
                startIndex, startIndex + tagLength
            )
        )
        // parseLength sees only the bytes after the tag. The value starts after its
        // bytesForStorage, and copyOfRange throws if the value's end passes the end of the array.
        val dataLength = byteArray.copyOfRange(startIndex + tagLength, byteArray.size).parseLength(useCache)
        val start = startIndex + tagLength + dataLength.bytesForStorage
        val end = start + dataLength.lengthValue
        return Tlv(tag, byteArray.copyOfRange(start, end), end) to dataLength
    }

    @JvmOverloads
    fun extractData(
        value: ByteArray,
        tag: String,
        offset: Int = 0,
        exact: Boolean = false
    ): TagData {
        val data = ByteCodec.toHex(value)
        var charIndex = data.indexOf(tag, offset, ignoreCase = true)
        // Only a match that starts on a byte boundary is the tag.
        while (charIndex % 2 == 1) charIndex = data.indexOf(tag, charIndex + 1, ignoreCase = true)
        // 十六进制字符位置换算为字节位置
        val index = if (charIndex >= 0) charIndex / 2 else charIndex
        // Converts the tag's hex length to bytes, rounding halves up, so a 3-character tag counts
        // as 2 bytes.
        val length = (tag.length / 2.0f).roundToInt()
        // Because && binds tighter than ||, an empty TagData is returned in three cases: exact is
        // set and the hex does not start with the tag, there is no match, or the match leaves no
        // byte for a length. startsWith is case-sensitive, whereas the search above ignores case.
        if (exact && !data.startsWith(tag) || index < 0 || (index + length) >= value.size) {
            return TagData()
        }
        val lengthValue = value.copyOfRange(index + length, value.size).parseLength()
        val start = index + length + lengthValue.bytesForStorage
        return TagData(value.copyOfRange(start, start + lengthValue.lengthValue), lengthValue)
    }


    private fun extractTagValue(
        value: ByteArray,
        tag: String
    ): ByteArray? {
        // Any exception from extractData goes to onFailure, which reflectively calls a no-argument
        // Throwable method on it, named by decodeString. Whatever that call throws is rethrown,
        // unwrapped to its cause when it has one. If nothing escapes, getOrNull returns null.
        return runCatching {
            extractData(value, tag).bytes
        }
            .onFailure { throwable ->
                // 解析失败时通过反射调用异常对象上的方法
                try {
                    val methodName = decodeString(
                        "",
                        TextUtils.getOffsetAfter("", 0).toChar(),
                        "",
                        "\u0000\u0000\u0000\u0000",
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                    )
                    Throwable::class.java.getMethod(methodName).invoke(throwable)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            .getOrNull()
    }

    /**
     * 解密混淆后的字符串
     */
    private fun decodeString(
        cipherText: String,
        keyMask: Char,
        key: String,
        seed: String,
        seedShift: Int
    ): String {
        // Key and seed are copied into working buffers before key[0] and seed[2] are altered. The
        // key therefore needs at least one character and the seed at least three, or these writes
        // throw. A non-empty cipher text also needs a key of at least four characters, because it
        // is indexed by slot.index % 4.
        val seedChars = seed.toCharArray()
        val keyChars = key.toCharArray()
        val cipherChars = cipherText.toCharArray()
        val slot = CharSlot()
        val keyBuffer = CharArray(keyChars.size)
        val seedBuffer = CharArray(seedChars.size)
        System.arraycopy(keyChars, 0, keyBuffer, 0, keyChars.size)
        System.arraycopy(seedChars, 0, seedBuffer, 0, seedChars.size)
        keyBuffer[0] = (keyBuffer[0].code xor keyMask.code).toChar()
        seedBuffer[2] = (seedBuffer[2].code + seedShift).toChar()
        val output = CharArray(cipherChars.size)
        slot.index = 0
        while (slot.index < cipherChars.size) {
            val seedIndex = try {
                // Each helper method is looked up in MethodCache by id and resolved only on a
                // miss. Exceptions from the invocation are rethrown as their cause when they have
                // one.
                var method = MethodCache.lookup(-702177407)
                if (method == null) {
                    method = MethodCache.resolve(
                        PointF.length(0.0f, 0.0f).compareTo(0.0f) + 20,
                        (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                        78136 + (ViewConfiguration.getJumpTapTimeout() shr 16),
                        2101736772,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, slot) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val keyIndex = try {
                var method = MethodCache.lookup(-754414476)
                if (method == null) {
                    method = MethodCache.resolve(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 27,
                        (MotionEvent.axisFromString("") + 1).toChar(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L) + 59151,
                        2020140721,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java)
                    )
                }
                (method as Method).invoke(null, slot) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedKey = keyBuffer[slot.index % 4].code * 32718
            val seedChar = seedBuffer[seedIndex]
            try {
                var method = MethodCache.lookup(1195517659)
                if (method == null) {
                    method = MethodCache.resolve(
                        TypedValue.complexToFloat(0).compareTo(0.0f) + 22,
                        Color.blue(0).toChar(),
                        46570 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        -333296610,
                        false,
                        "",
                        arrayOf<Class<*>>(Any::class.java, Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, slot, mixedKey, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedIndexKey = keyBuffer[keyIndex].code * 32718
            val nextSeedChar = seedBuffer[seedIndex]
            val decodedChar = try {
                var method = MethodCache.lookup(570854193)
                if (method == null) {
                    method = MethodCache.resolve(
                        KeyEvent.normalizeMetaState(0) + 31,
                        (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
                        52972 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        -1989746188,
                        false,
                        "",
                        arrayOf<Class<*>>(Int::class.java, Int::class.java)
                    )
                }
                (method as Method).invoke(null, mixedIndexKey, nextSeedChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Writing back into seedBuffer and keyBuffer at keyIndex makes every later character
            // depend on the earlier iterations, so the steps must run in this order.
            seedBuffer[keyIndex] = decodedChar
            keyBuffer[keyIndex] = slot.value
            val index = slot.index
            val cipherChar = cipherChars[slot.index]
            output[index] = (keyBuffer[keyIndex].code.toLong() xor
                    cipherChar.code.toLong() xor
                    (decodeKeyLong xor 0x68e3b278c65cdaa8L) xor
                    (decodeKeyInt.toLong() xor 0x68e3b278c65cdaa8L).toInt().toLong() xor
                    (decodeKeyChar.code.toLong() xor 0x68e3b278c65cdaa8L).toInt().toChar().code.toLong())
                .toInt().toChar()
            // slot carries the loop index that the helper methods receive and the value they
            // produce, so it must advance only after the output character is written.
            slot.index++
        }
        return String(output)
    }

    /**
     * An empty array returns true, because there is no non-zero byte to find.
     */
    fun ByteArray.isAllZero(): Boolean {
        for (byte in this) {
            if (byte != 0.toByte()) return false
        }
        return true
    }

    fun Byte.isMultiByteTag(): Boolean {
        return (this.toInt().and(0x1F)) == 0x1F
    }

    /**
     * Zeroes the array in place; wipe exposes the same operation to Java callers.
     */
    fun ByteArray.clear() = fill(0)

    @JvmStatic
    fun wipe(byteArray: ByteArray) = byteArray.clear()

    @JvmOverloads
    fun ByteArray.parseLength(useCache: Boolean = true): DataLength {
        // Decodes a BER length. When bit 7 is set and useCache is true, the low seven bits give
        // the number of big-endian bytes that follow; for example, 81 C8 gives 200 stored in 2
        // bytes, and 82 01 2C gives 300 stored in 3. With useCache false, the whole first byte is
        // the value, so 81 reads as 129.
        val length = this.size
        var value = 0

        if (length == 0) {
            return DataLength()
        }

        val firstByteUnsigned = ByteConverter.unsignedByte(this[0])
        val lengthOfTheLength = firstByteUnsigned and 0x80

        var num_bytes = if (useCache && lengthOfTheLength == 0x80) 1 else 0

        val lenCapacity = firstByteUnsigned xor lengthOfTheLength
        var valueLength = if (num_bytes == 1) lenCapacity + 1 else 1

        // If the declared length bytes run past the array, value stays 0 and bytesForStorage
        // becomes the number of bytes remaining.
        if (num_bytes > this.size || valueLength > this.size) {
            valueLength = this.size
        } else {
            var j = if (valueLength > 1) valueLength - 2 else 0
            for (i in num_bytes until valueLength) {
                val data = ByteConverter.unsignedByte(this[i]) shl (j * 8)
                value = value or data
                j--
            }
        }
        return DataLength(
            value, valueLength
        )
    }


    private fun Byte.hasContinuationBit(): Boolean {
        return (this.toInt() and 0x80) == 0x80
    }

    /**
     * Starts at 1 and adds one for each leading byte with bit 7 set, stopping at the first clear
     * byte, which counts as the final tag byte; for example, 81 01 gives 2, and an empty array
     * gives 1.
     */
    fun ByteArray.continuationCount(): Int {
        var count = 1
        for (bOt in this) {
            if (!bOt.hasContinuationBit()) {
                break
            }
            count++
        }
        return count
    }

}
