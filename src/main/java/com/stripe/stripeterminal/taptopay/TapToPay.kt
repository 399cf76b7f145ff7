/*
 * Decides whether the running Android process name ends with a suffix that is rebuilt at run time
 * rather than stored as text. isInTapToPayProcess gets the name through getCurrentProcessName,
 * asks decodeString to rebuild the suffix, and compares; any exception along the way yields false.
 * decodeString turns key words into round keys through methods that MethodCache looks up
 * reflectively, then runs each two-int block through a Feistel network, and buildMethodName
 * supplies one looked-up method's name from methodNameBytes. Counter pairs in the companion,
 * always reduced modulo 128, are advanced by the calls that use them, and their parity picks among
 * branches.
 */
package com.stripe.stripeterminal.taptopay

import android.app.Application
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.s.codec.CipherState
import com.s.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.jvm.JvmStatic

/**
 * Helpers for Tap to Pay.
 */
class TapToPay internal constructor() {
    companion object {
        private val TAG = TapToPay::class.simpleName

        /**
         * Byte table read by buildMethodName; it stays null until initMethodNameData runs, which
         * the companion init does first.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * State pairs for decodeString and for the process lookup: each step adds a constant to
         * one field, stores the sum modulo 128 in the other, and branches on whether the unreduced
         * sum is even.
         */
        private var decodeCounter = 0
        private var decodeParity = 1
        private var processNameCounter = 0
        private var processNameParity = 1
        /**
         * Words from which decodeString derives its round keys; it needs at least 18 entries,
         * because every block reads roundKey[0] through roundKey[17].
         */
        private var decodeKey = intArrayOf()

        /**
         * Runs when the companion is first used, so methodNameBytes is set before any decodeString
         * call reaches buildMethodName.
         */
        init {
            initMethodNameData()
        }

        /**
         * Check if the app is in a TapToPay initiated process.
         *
         * @return True if the current process name ends with the decoded suffix
         */
        @JvmStatic
        fun isInTapToPayProcess(): Boolean {
            // runCatching wraps the lookup, the decoding and the cast, so an exception from any of
            // them, including the NullPointerException that getCurrentProcessName can throw, ends
            // as false instead of escaping.
            val result = runCatching {
                // A null name becomes the empty string, which endsWith matches only against an
                // empty suffix.
                val processName = getCurrentProcessName() ?: ""
                val suffixLength = 14 - TextUtils.lastIndexOf("", '0')
                val encoded = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                // decodeString writes its result into decoded[0]; the one-slot array acts as an
                // out parameter, and the cast below requires that slot to hold a String.
                decodeString(suffixLength, encoded, decoded)
                processName.endsWith((decoded[0] as String).intern())
            }
            if (result.isFailure) {
                // Only on failure; the second assignment overwrites the first, so
                // processNameCounter ends as (processNameParity + 57) % 128, e.g. parity 19 gives
                // 76.
                val firstStep = processNameParity + 65
                processNameCounter = firstStep % 128
                val secondStep = processNameParity + 57
                processNameCounter = secondStep % 128
            }
            return result.getOrDefault(false)
        }

        private fun getCurrentProcessName(): String? {
            // Example: processNameCounter 0 gives step 19, so processNameParity becomes 19 and,
            // the step being odd, the platform call is taken only on API level P or later.
            val step = processNameCounter + 19
            processNameParity = step % 128
            if (step % 2 == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                // With processNameParity 19, nextStep is 38, which is even, so processNameCounter
                // becomes 38 and the name is returned; an odd nextStep throws instead.
                val nextStep = processNameParity + 19
                processNameCounter = nextStep % 128
                if (nextStep % 2 != 0) {
                    throw NullPointerException()
                }
                return processName
            }
            // Reached only below API level P with an odd step: ActivityThread.currentProcessName
            // is called by reflection, and any exception from the lookup or the call yields null.
            return try {
                Class.forName("android.app.ActivityThread")
                    .getDeclaredMethod("currentProcessName")
                    .invoke(null) as String?
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Decodes [encoded] with a 16-round Feistel cipher keyed by [decodeKey]
         * and stores the first [length] chars in out[0].
         */
        private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Holds the two block halves and the block index that this loop and the reflectively
            // invoked helpers share.
            val state = CipherState()
            val block = CharArray(4)
            // Each int of encoded yields two chars, so the buffer is twice encoded.size and the
            // result keeps only its first length chars.
            val chars = CharArray(encoded.size * 2)
            var key = decodeKey
            // Both branches build the same-size buffer; the parity only advances decodeCounter.
            val keyStep = decodeParity + 9
            decodeCounter = keyStep % 128
            val keyLength: Int
            val decodedKey: IntArray
            if (keyStep % 2 != 0) {
                keyLength = key.size
                decodedKey = IntArray(keyLength)
            } else {
                keyLength = key.size
                decodedKey = IntArray(keyLength)
            }
            var keyIndex = 0
            // First pass: each key word is replaced by the Int returned by the static method
            // cached under id -455543210; on a cache miss MethodCache.resolveMethod is asked for a
            // method taking one int, with arguments built from platform calls on fixed inputs.
            while (keyIndex < keyLength) {
                val indexStep = decodeCounter + 97
                decodeParity = indexStep % 128
                if (indexStep % 2 == 0) {
                    val word = key[keyIndex]
                    val value = try {
                        var method = MethodCache.getCachedMethod(-455543210)
                        if (method == null) {
                            method = MethodCache.resolveMethod(
                                37 - Color.argb(0, 0, 0, 0),
                                (64096 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                                25990 - TextUtils.lastIndexOf("", '0', 0, 0), 1337498771, false, "",
                                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, word) as Int
                    } catch (e: Throwable) {
                        // Reflective calls wrap the target's exception, so its cause is rethrown
                        // to surface the original error; with no cause the wrapper itself is
                        // thrown.
                        throw e.cause ?: e
                    }
                    decodedKey[keyIndex] = value
                    keyIndex--
                    continue
                }
                val word = key[keyIndex]
                val value = try {
                    var method = MethodCache.getCachedMethod(-455543210)
                    if (method == null) {
                        method = MethodCache.resolveMethod(
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 37,
                            (64096 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            (android.os.Process.myTid() shr 22) + 25991, 1337498771, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedKey[keyIndex] = value
                keyIndex++
            }
            key = decodedKey

            val roundKeyLength = key.size
            val roundKey = IntArray(roundKeyLength)
            // Second pass applies the same per-word conversion to decodeKey and copies the result
            // into roundKey, which the block loop then permutes.
            var keySource = decodeKey
            val decodedSource = IntArray(keySource.size)
            for (sourceIndex in 0 until keySource.size) {
                val word = keySource[sourceIndex]
                val value = try {
                    var method = MethodCache.getCachedMethod(-455543210)
                    if (method == null) {
                        method = MethodCache.resolveMethod(
                            Color.green(0) + 37,
                            (64096 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            View.MeasureSpec.getSize(0) + 25991, 1337498771, false, "",
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                        )
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodedSource[sourceIndex] = value
            }
            keySource = decodedSource
            System.arraycopy(keySource, 0, roundKey, 0, roundKeyLength)

            state.index = 0
            // One block per pass; nothing in this loop assigns state.index directly, so moving on
            // to the next block depends on the helper invoked after each block.
            while (true) {
                // Once the index reaches encoded.size the first length chars become the result, so
                // length must not exceed chars.size.
                if (state.index >= encoded.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                val blockStep = decodeCounter + 119
                decodeParity = blockStep % 128
                // Each int splits into a high and a low 16-bit char, e.g. 0x00410042 gives 0x41
                // and 0x42; char pairs are then rejoined into the 32-bit left and right halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The round keys are permuted before and again after each block, so the keys used
                // depend on the block's position in the sequence.
                CipherState.permuteKey(roundKey)
                // Each round xors left with its round key, mixes it, and asks the helper cached
                // under id 316859365 for the new word; the old right becomes left and that result
                // becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKey[round]
                    val mixed = CipherState.mixWord(state.left)
                    val next = try {
                        var method = MethodCache.getCachedMethod(316859365)
                        if (method == null) {
                            val offset = 16 - KeyEvent.normalizeMetaState(0)
                            val marker = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val size = 1983 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                            val seed: Byte = 0
                            // On a cache miss the helper is resolved with a four-parameter
                            // signature and a name built by buildMethodName with seed 0.
                            method = MethodCache.resolveMethod(
                                offset, marker, size, -1182627552, false,
                                buildMethodName(seed, seed.toShort(), seed.toShort()),
                                arrayOf<Class<*>>(
                                    Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java
                                )
                            )
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap, then xors the halves with roundKey[16] and
                // roundKey[17], the two entries after the sixteen round keys.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKey[16]
                state.left = state.left xor roundKey[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.permuteKey(roundKey)
                // The four chars land at index*2 through index*2+3, which fits in chars only while
                // index + 1 < encoded.size, the same bound the reads of encoded need.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // After the block is stored, the helper cached under id -1824407518 is called with
                // the shared state as both arguments.
                try {
                    var method = MethodCache.getCachedMethod(-1824407518)
                    if (method == null) {
                        method = MethodCache.resolveMethod(
                            Color.rgb(0, 0, 0) + 16777245,
                            (3792 - (android.os.Process.myTid() shr 22)).toChar(),
                            TextUtils.lastIndexOf("", '0') + 54868, 941730535, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextStep = decodeParity + 119
                decodeCounter = nextStep % 128
            }
        }

        private fun buildMethodName(seed: Byte, start: Short, offset: Short): String {
            // Builds a string of seed*3+1 Latin-1 bytes: the first is the starting value, and each
            // later one subtracts the next methodNameBytes entry from the running value. With seed
            // 0 the count is 1, so only the first byte is written and the table is never read.
            val count = seed * 3 + 1
            var value = offset * 4 + 67
            // position starts at 3 - start*2 and is incremented before each read, so the first
            // entry read is at 4 - start*2.
            var position = 3 - start * 2
            val source = methodNameBytes
            val result = ByteArray(count)
            var written: Int
            if (source == null) {
                value = count + -value
                written = 0
            } else {
                written = 0
            }
            while (true) {
                position++
                val nextWritten = written + 1
                // toByte keeps only the low 8 bits of the running sum.
                result[written] = value.toByte()
                if (nextWritten == count) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += -source!![position]
                written = nextWritten
            }
        }

        internal fun initMethodNameData() {
            // Sets the table and the seed; the companion init calls this before any other member
            // uses them.
            methodNameBytes = byteArrayOf()
            methodNameSeed = 36
        }
    }
}
