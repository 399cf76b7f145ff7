/*
 * Checks a recovered payload against key, reference and digest material taken from a
 * LicenseSource. The constructor reads byte arrays from the source and substitutes empty arrays
 * for absent ones. decodePayload recovers a byte block by raising partA to exponent modulo modulus
 * and wraps it in a LicensePayload, which is created lazily and read through payload().
 * verifyDigest, isNotExpired, isAcceptedByPolicy and the two dispatched checks all read fields of
 * that payload. Companion counters shared by every instance change on most calls, and several
 * methods throw when a counter sum has a given parity. Class and method names used for reflection
 * are built at run time by decodeBlock and decodeChars.
 */
package com.s.ce

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.lorlatec.oda.RecoveredDataValidator as LicensePolicy
import com.lorlatec.odadata.RecoveredData as LicenseInfo
import com.s.cl.OdaKeyRetrievalConfig as LicenseSource
import com.s.codec.CipherState as BlockState
import com.s.codec.CipherState as CharState
import com.s.licensemodel.LicensePayload
import com.sdk.buffer.ByteArrayBuilder
import com.s.noise.NoiseSource
import com.s.parser.PayloadReader
import com.s.reflect.MethodCache
import com.s.dq.ByteCodec
import com.s.ey.DateUtils
import com.s.dq.ByteConverter as HexCodec
import com.s.dq.LazyFactory

import java.lang.reflect.Method
import java.math.BigInteger
import java.util.Arrays
import java.util.Calendar

/**
 * Holds the inputs read from one LicenseSource at construction. None of the arrays is checked
 * here, so any of them may be empty, and the later checks must handle that.
 */
class LicenseVerifier(build: LicenseSource) {
    /**
     * Written only by verifyDigest with the digest it computes. It stays null until that method
     * completes, and lastDigest returns it unchanged.
     */
    @JvmField
    var computedDigest: ByteArray? = null
    /**
     * Written by checkLicenseKey with the length of the hex key string it examines, and starts at
     * 0.
     */
    private var expectedLength = 0
    /**
     * Base of the modular exponentiation in decodePayload. signatureMatchesModulus also compares
     * its length with the length of modulus.
     */
    @JvmField
    val partA: ByteArray = build.certificate?.content ?: ByteArray(0)
    /**
     * Exponent applied to partA in decodePayload, read as an unsigned big-endian number.
     */
    private val exponent: ByteArray = build.exponentUsedInDataRecovering?.content ?: ByteArray(0)
    /**
     * Added last to the digest input in verifyDigest, just before the caller's bytes.
     */
    @JvmField
    val billingPart: ByteArray = build.exponentUsedInHash?.content ?: ByteArray(0)
    /**
     * Appended to keyPrefix in buildKeyMaterial, and added to the digest input just before
     * billingPart.
     */
    @JvmField
    val suffix: ByteArray = build.reminder?.content ?: ByteArray(0)
    /**
     * Compared with the license key in checkLicenseKey and matchesReference. Only a prefix is
     * compared, and its length comes from the key's hex length.
     */
    @JvmField
    val reference: ByteArray = build.panTrack2 ?: ByteArray(0)
    /**
     * Modulus for decodePayload. signatureMatchesModulus requires partA to have exactly this
     * length.
     */
    @JvmField
    val modulus: ByteArray = build.key ?: ByteArray(0)
    /**
     * Passed unchanged as the third argument of LicensePayload.
     */
    private val payloadMode: Int = build.panLength
    private val policy: LicensePolicy = build.validator

    /**
     * Deferred result of decodePayload, read only through payload(). LazyFactory decides how often
     * the block runs.
     */
    private val billingLazy: Lazy<LicensePayload> = LazyFactory.create { decodePayload() }
    /**
     * Deferred result of buildKeyMaterial, read through keyMaterial().
     */
    private val keyLazy: Lazy<ByteArray> = LazyFactory.create { buildKeyMaterial() }

    /**
     * Returns the digest from the last verifyDigest call, or null if there was none. It first sets
     * counterB to (counterA + 63) % 128 and throws NullPointerException when counterA + 63 is
     * even. For example, counterA 1 gives 64, which throws.
     */
    fun lastDigest(): ByteArray? {
        val step = counterA + 63
        counterB = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return computedDigest
    }

    fun decodePayload(): LicensePayload {
        // RSA-style recovery: partA ^ exponent mod modulus, without a leading sign byte.
        var rsaData: ByteArray
        try {
            // Signum 1 reads each array as an unsigned big-endian magnitude, so a set top bit in
            // the first byte does not make the value negative.
            val modulusValue = BigInteger(1, modulus)
            val exp = BigInteger(1, exponent)
            rsaData = BigInteger(1, partA).modPow(exp, modulusValue).toByteArray()
            // toByteArray adds a zero sign byte when the top bit of the result is set, and this
            // branch removes it. For example, a result of 0x8012 comes back as 00 80 12 and
            // becomes 80 12. A zero result comes back as [00] and becomes empty.
            if (rsaData[0].toInt() != 0) {
                val step = counterB + 27
                counterA = step % 128
            } else {
                val step = counterB + 51
                counterA = step % 128
                rsaData = rsaData.copyOfRange(1, rsaData.size)
            }
        } catch (e: NumberFormatException) {
            // On NumberFormatException the payload is built from an empty array instead of
            // failing.
            rsaData = ByteArray(0)
        }

        return LicensePayload(rsaData, PayloadReader(), payloadMode)
    }

    /**
     * Passes the payload to the policy after casting it to the policy's input type. The cast
     * throws ClassCastException if the object is not of that type. The method throws
     * NullPointerException when counterA + 19 is even.
     */
    fun isAcceptedByPolicy(): Boolean {
        val step = counterA + 41
        counterB = step % 128
        val accepted = policy.matches(payload() as LicenseInfo)
        val next = counterA + 19
        counterB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return accepted
    }

    fun buildKeyMaterial(): ByteArray {
        val step = counterB + 29
        counterA = step % 128
        // Builds a new array on every call: keyPrefix followed by suffix.
        val bytes = payload().keyPrefix + suffix
        val next = counterA + 35
        counterB = next % 128
        return bytes
    }

    /**
     * Creates an algorithm object by calling a static method, found by reflection, with the
     * argument "SHA-1". It then hashes a fixed concatenation through a second reflected method
     * called on that object. The result is stored in computedDigest and compared with
     * payload().expectedDigest.
     */
    fun verifyDigest(bytes: ByteArray): Boolean {
        // Digest instance is looked up reflectively through decoded class and method names.
        val algo: Any? = try {
            val args = arrayOf<Any?>("SHA-1")
            val now = SystemClock.elapsedRealtimeNanos()
            // The name lengths here and at the second lookup are computed from platform calls.
            // decodeBlock keeps only that many decoded characters for the class and method names.
            val classNameLength = 28 - (if (now < 0L) -1 else if (now == 0L) 0 else 1)
            val className = arrayOfNulls<Any>(1)
            decodeBlock(classNameLength, intArrayOf(), className)
            val type = Class.forName(className[0] as String)
            val methodNameLength = TextUtils.indexOf("", "", 0) + 11
            val methodName = arrayOfNulls<Any>(1)
            decodeBlock(methodNameLength, intArrayOf(), methodName)
            type.getMethod(methodName[0] as String, String::class.java).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the cause of a reflective failure, so callers see the invoked method's own
            // exception rather than the wrapper.
            throw e.cause ?: e
        }
        // The digest input is the nine payload parts in allParts order, then suffix, then
        // billingPart, then the caller's bytes. Changing this order changes the digest, and it
        // would no longer match expectedDigest.
        val combined = ByteArrayBuilder()
            .addChunk(payload().firstPart).addChunk(payload().licenseKey).addChunk(payload().expiry)
            .addChunk(payload().fourthPart).addChunk(payload().fifthPart).addChunk(payload().flags)
            .addChunk(payload().seventhPart).addChunk(payload().eighthPart).addChunk(payload().ninthPart)
            .addChunk(suffix).addChunk(billingPart).concatenate() + bytes
        // counterB is assigned twice, and only the second value, (counterA + 7) % 128, remains.
        val snapshot = counterA
        val step = snapshot + 113
        counterB = step % 128
        val next = snapshot + 7
        counterB = next % 128
        val hashed: ByteArray = try {
            val args = arrayOf<Any?>(combined)
            val classNameLength = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val className = arrayOfNulls<Any>(1)
            decodeBlock(classNameLength, intArrayOf(), className)
            val type = Class.forName(className[0] as String)
            val methodNameLength = 6 - View.resolveSize(0, 0)
            val methodName = arrayOfNulls<Any>(1)
            decodeBlock(methodNameLength, intArrayOf(), methodName)
            type.getMethod(methodName[0] as String, ByteArray::class.java).invoke(algo, *args) as ByteArray
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        computedDigest = hashed
        // Arrays.equals is false when the lengths differ, and also when exactly one of the two
        // arrays is null.
        return Arrays.equals(payload().expectedDigest, computedDigest)
    }

    /**
     * Checks bs against the reference prefix that matches a hex length of offset. For an even
     * offset the plain prefix of offset bytes is used. For an odd offset, the hex form of the
     * first offset bytes is joined with two characters from decodeChars and converted back to
     * bytes. Any exception, a too-long offset or a mismatch returns false.
     */
    private fun matchesReference(bs: ByteArray, offset: Int): Boolean {
        val step = counterA + 19
        counterB = step % 128
        val mismatch = false
        val compare: ByteArray = try {
            if (offset % 2 == 0) {
                reference.copyOfRange(0, offset)
            } else {
                val text: String
                // For offset 19, the hex of the first 19 bytes (38 digits) gets the two decoded
                // characters appended.
                if (offset == 19) {
                    val s = ByteCodec.toHex(reference.copyOfRange(0, offset))
                    val cpuTime = Process.getElapsedCpuTime()
                    val shift = (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 1
                    val charOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 219
                    val packed = ExpandableListView.getPackedPositionForGroup(0)
                    val count = 2 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars("\u0000\u0000", shift, charOffset, count, true, out)
                    text = s + (out[0] as String).intern()
                } else {
                    // Takes one byte more than offset and drops its two hex digits, so the prefix
                    // again covers offset bytes before the decoded characters are appended.
                    val uio = ByteCodec.toHex(reference.copyOfRange(0, offset + 1)).dropLast(2)
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val shift = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 1
                    val charOffset = 219 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                    val count = 2 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    val out = arrayOfNulls<Any>(1)
                    decodeChars("\u0000\u0000", shift, charOffset, count, true, out)
                    text = uio + (out[0] as String).intern()
                    val next = counterB + 27
                    counterA = next % 128
                }
                val decoded = HexCodec.hexToBytes(text)
                val next = counterB + 19
                counterA = next % 128
                decoded
            }
        } catch (e: Exception) {
            return mismatch
        }
        // This is checked only after copyOfRange, which already throws for an offset past the end,
        // and that exception is caught above and returns false.
        if (offset > reference.size) {
            return mismatch
        }
        if (!Arrays.equals(bs, compare)) {
            return mismatch
        }
        val next = counterB + 69
        counterA = next % 128
        return true
    }

    fun isNotExpired(): Boolean {
        val step = counterA + 125
        counterB = step % 128
        val dt = payload().expiry
        // Each expiry byte is written as two hex digits and then read as a decimal number. For
        // example, 0x25 gives 25. A byte with a digit A to F makes parseInt throw
        // NumberFormatException. An expiry shorter than two bytes throws an index exception.
        val year = Integer.parseInt(HexCodec.byteToHex(dt[0]))
        val month = Integer.parseInt(HexCodec.byteToHex(dt[1]))
        // The year and month go to DateUtils.withYearMonth on a fresh Calendar, and the result
        // must be strictly after the current time.
        val notExpired = DateUtils.withYearMonth(Calendar.getInstance(), year, month).after(Calendar.getInstance())
        val next = counterB + 9
        counterA = next % 128
        return notExpired
    }

    fun isFirstByteOne(): Boolean {
        val step = counterB + 71
        counterA = step % 128
        // first() throws NoSuchElementException when flags is empty.
        if (payload().flags.first().toInt() == 1) {
            return true
        }
        val next = counterB + 5
        counterA = next % 128
        return false
    }

    /**
     * Returns the nine payload parts in the same order that verifyDigest hashes them.
     */
    fun allParts(): Array<ByteArray> {
        val step = counterB + 21
        counterA = step % 128
        val parts = arrayOf(
            payload().firstPart,
            payload().licenseKey,
            payload().expiry,
            payload().fourthPart,
            payload().fifthPart,
            payload().flags,
            payload().seventhPart,
            payload().eighthPart,
            payload().ninthPart
        )
        val next = counterB + 85
        counterA = next % 128
        // Throws NullPointerException when counterB + 85 is odd, so callers must expect this
        // depending on the shared counter.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return parts
    }

    fun keyMaterial(): ByteArray {
        val step = counterB + 43
        counterA = step % 128
        // Reads the deferred keyPrefix + suffix array.
        val value = keyLazy.value
        val next = counterB + 21
        counterA = next % 128
        return value
    }

    /**
     * Which check runs, checkLicenseKey or signatureMatchesModulus, is decided by the result of
     * dispatch's arithmetic. That result depends on the selector, the offset and four NoiseSource
     * values. This method passes selector -1186874360 and offset 1186874360.
     */
    fun isLicenseKeyValid(): Boolean {
        val args = arrayOf<Any?>(this)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        val third = NoiseSource.next()
        return dispatch(NoiseSource.next(), -1186874360, first, second, args, 1186874360, third) as Boolean
    }

    /**
     * Same route as isLicenseKeyValid, except the offset is one larger than the negated selector,
     * so dispatch's arithmetic can give a different branch.
     */
    fun hasValidSignatureLength(): Boolean {
        val args = arrayOf<Any?>(this)
        val first = NoiseSource.next()
        val second = NoiseSource.next()
        val third = NoiseSource.next()
        return dispatch(NoiseSource.next(), -37126636, first, second, args, 37126637, third) as Boolean
    }

    /**
     * Every payload field read in this class goes through here. It throws ArithmeticException with
     * a division message when counterA + 77 is even. With the initial counterA of 0 the sum is 77,
     * which passes.
     */
    fun payload(): LicensePayload {
        val step = counterA + 101
        counterB = step % 128
        val value = billingLazy.value
        val next = counterA + 77
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return value
    }

    companion object {
        /**
         * Byte table read by decodeName and set by initStringTable.
         */
        private var stringTable: ByteArray? = null
        private var stringTableSeed = 0
        /**
         * Keys resolved into round keys by decodeBlock. It must be non-null before decodeBlock
         * runs, because the code asserts this with !!.
         */
        private var cipherKeys: IntArray? = null
        /**
         * Counters used only by decodeChars. Like counterA and counterB, they start at 0 and 1,
         * only ever grow by positive steps and are reduced modulo 128, so they stay between 0 and
         * 127.
         */
        private var textCounterA = 0
        private var textCounterB = 0
        /**
         * Shared by all instances. Nearly every method adds a constant to one counter and stores
         * the sum modulo 128 in the other.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * Passed with each character to the reflected mapping method in decodeChars.
         */
        private var charKey = 0

        /**
         * The string table and cipher keys are set here, before any decoding method can read them.
         */
        init {
            initStringTable()
            textCounterA = 0
            textCounterB = 1
            counterA = 0
            counterB = 1
            initCipherKeys()
            charKey = 2099619643
        }

        /**
         * Caches Runtime.maxMemory truncated to Int. It refreshes the cache on the first call and
         * then on every 8406591st call, and returns the cached value in between.
         */
        private object MemoryCounter {
            private var callCounter = 0
            private var cachedMemory = 0
            fun nextMemory(): Int {
                val current = callCounter
                callCounter = current + 1
                if (current % 8406591 == 0) {
                    cachedMemory = Runtime.getRuntime().maxMemory().toInt()
                }
                return cachedMemory
            }
        }

        // Opaque arithmetic that routes to one of the two checks depending on selector and offset.
        @JvmStatic
        fun dispatch(noise: Int, selector: Int, first: Int, second: Int, args: Array<Any?>, offset: Int, third: Int): Any {
            // Combines the inputs with bitwise mixes, a sum and its square, and a second value
            // called check. All products wrap around like ordinary Int arithmetic. If the final
            // weighted sum is anything other than 1, checkLicenseKey runs; otherwise
            // signatureMatchesModulus runs. Both receive args, whose first element must be a
            // LicenseVerifier.
            val notOffset = offset.inv()
            val notFirst = first.inv()
            val mixA = (first or selector).inv()
            val mixB = (selector.inv() or notFirst).inv() or notOffset or mixA
            val mixC = (notOffset or selector).inv() or (notOffset or notFirst).inv() or (notFirst or selector).inv()
            val sum = selector + offset + second + 669352129 * third + 266941808 * noise
            val square = sum * sum
            val check = selector * 1617402437 + 56426783 + offset * 1617401273 + mixB * -582 + mixA * 582 +
                mixC * 582 + second * 1617401855 + third * 1244927807 + noise * -404665712 + square * -45350912
            return if (720661947 * selector + 1572077568 + -1243901369 * offset + 1165201990 * mixB +
                mixA * -1165201990 + -1165201990 * mixC + 1885863936 * second + -1100480512 * third +
                -1249902592 * noise + -491520000 * square + check * check * 1565261824 != 1
            ) checkLicenseKey(args) else signatureMatchesModulus(args)
        }

        /**
         * Returns true only when partA is non-empty and has the same length as modulus. It throws
         * ArithmeticException when counterB + 29 is odd; the initial counterB of 1 gives 30, which
         * passes.
         */
        private fun signatureMatchesModulus(args: Array<Any?>): Any {
            val verifier = args[0] as LicenseVerifier
            val step = counterB + 29
            var next = step % 128
            counterA = next
            val empty: Int
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else if (verifier.partA.size != 0) {
                empty = 0
            } else {
                empty = 1
            }
            if ((empty xor 1) != 0) {
                next += 73
                counterB = next % 128
                if (verifier.partA.size == verifier.modulus.size) {
                    return true
                }
            }
            return false
        }

        // Decodes a name from pairs of 32-bit blocks using a 16-round Feistel schedule.
        private fun decodeBlock(length: Int, encoded: IntArray, out: Array<Any?>) {
            // Each cipher key is first passed through a static method that MethodCache returns for
            // id -455543210, and the results become the round keys. Every pair of ints in encoded
            // then goes through 16 rounds with round keys 0 to 15, followed by a final mix with
            // keys 16 and 17. Encoded must therefore hold an even count, and there must be at
            // least 18 keys whenever encoded is not empty.
            val state = BlockState()
            val halves = CharArray(4)
            val decoded = CharArray(encoded.size * 2)
            var keys = cipherKeys
            if (keys != null) {
                val resolved = IntArray(keys.size)
                for (index in keys.indices) {
                    val key = keys[index]
                    resolved[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.get(-455543210)
                        if (method == null) {
                            val argLength = View.MeasureSpec.getSize(0) + 37
                            val cpuTime = Process.getElapsedCpuTime()
                            method = MethodCache.resolve(
                                argLength,
                                (64097 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                                25991 - View.MeasureSpec.getMode(0), 1337498771, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keys = resolved
            }
            // Only the size of the resolved keys is used; the round key values come from the
            // second resolution below.
            val length1 = keys!!.size
            val roundKeys = IntArray(length1)
            var sourceKeys = cipherKeys
            if (sourceKeys != null) {
                val resolved = IntArray(sourceKeys.size)
                for (index in sourceKeys.indices) {
                    val key = sourceKeys[index]
                    resolved[index] = try {
                        val args = arrayOf<Any?>(key)
                        var method = MethodCache.get(-455543210)
                        if (method == null) {
                            val complexValue = TypedValue.complexToFloat(0)
                            method = MethodCache.resolve(
                                (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1) + 37,
                                (TextUtils.indexOf("", "", 0, 0) + 64096).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 25991, 1337498771, false, "",
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                sourceKeys = resolved
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length1)
            state.index = 0
            // Nothing else in this loop changes state.index, so the loop relies on the reflected
            // call at the end of each block to advance it.
            while (state.index < encoded.size) {
                halves[0] = (encoded[state.index] shr 16).toChar()
                halves[1] = encoded[state.index].toChar()
                halves[2] = (encoded[state.index + 1] shr 16).toChar()
                halves[3] = encoded[state.index + 1].toChar()
                state.left = (halves[0].code shl 16) + halves[1].code
                state.right = (halves[2].code shl 16) + halves[3].code
                // The round keys are permuted before and after each block, so the keys a block
                // uses depend on how many blocks came before it.
                BlockState.permuteKey(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mixWord(state.left)
                    val result = try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        var method = MethodCache.get(316859365)
                        if (method == null) {
                            val argLength = (ViewConfiguration.getTapTimeout() shr 16) + 16
                            val argChar = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                            val argOffset = 1983 - (ViewConfiguration.getPressedStateDuration() shr 16)
                            val zero: Byte = 0
                            method = MethodCache.resolve(
                                argLength, argChar, argOffset, -1182627552, false,
                                decodeName(zero.toShort(), zero.toInt(), zero.toShort()),
                                arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The usual Feistel swap: the old right half becomes left, and the round
                    // result becomes right.
                    state.left = state.right
                    state.right = result
                }
                // Undoes the swap from the last round before the final key mix.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                halves[0] = (state.left ushr 16).toChar()
                halves[1] = state.left.toChar()
                halves[2] = (state.right ushr 16).toChar()
                halves[3] = state.right.toChar()
                BlockState.permuteKey(roundKeys)
                // Four characters are written at index*2, so index must step by 2 per block for
                // the output to fill decoded exactly once.
                decoded[state.index * 2] = halves[0]
                decoded[state.index * 2 + 1] = halves[1]
                decoded[state.index * 2 + 2] = halves[2]
                decoded[state.index * 2 + 3] = halves[3]
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(-1824407518)
                    if (method == null) {
                        method = MethodCache.resolve(
                            29 - (Process.myPid() shr 22),
                            (3792 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                            54867 - (ViewConfiguration.getFadingEdgeLength() shr 16), 941730535, false, "",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps the first length characters. Length must not exceed twice the size of encoded.
            out[0] = String(decoded, 0, length)
        }

        // Decodes a string by offsetting, mapping, rotating and optionally reversing its characters.
        private fun decodeChars(encoded: String?, shift: Int, offset: Int, length: Int, reverse: Boolean, out: Array<Any?>) {
            // Throws NullPointerException when textCounterB + 61 is odd; the initial textCounterB
            // of 1 gives 62, which passes. Encoded must have at least length characters, because
            // source!! fails on null.
            val step = textCounterB + 61
            textCounterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val source = encoded?.toCharArray()
            val state = CharState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val next = textCounterA + 113
                textCounterB = next % 128
                state.current = source!![state.index]
                // Each character is first offset by offset. Then the reflected method for id
                // 1505175472 maps it together with charKey.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val value = decoded[position]
                val key = charKey
                val mapped = try {
                    val args = arrayOf<Any?>(value.code, key)
                    var method = MethodCache.get(1505175472)
                    if (method == null) {
                        method = MethodCache.resolve(
                            View.combineMeasuredStates(0, 0) + 31,
                            (63323 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 65815, -220770955, false, "",
                            arrayOf<Class<*>>(Int::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = mapped
                // Like decodeBlock, the loop relies on this reflected call to advance state.index.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = MethodCache.get(1470467230)
                    if (method == null) {
                        method = MethodCache.resolve(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30,
                            TextUtils.indexOf("", "", 0).toChar(),
                            65295 - KeyEvent.getModifierMetaStateMask().toByte(),
                            -54139301, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift. For example, "abcd" with shift 1 becomes "bcda". Shift must
            // be no greater than length, or the copies go out of bounds.
            if (shift > 0) {
                val next = textCounterB + 79
                textCounterA = next % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The first shift characters move to the end, and the rest move to the front.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            if (reverse) {
                val next = textCounterA + 93
                textCounterB = next % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val inner = textCounterB + 67
                    textCounterA = inner % 128
                    // Copies the characters back to front, advanced by the same reflected index
                    // step.
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = MethodCache.get(1470467230)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 30,
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                65296 - View.getDefaultSize(0, 0), -54139301, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val after = textCounterA + 97
                    textCounterB = after % 128
                }
                decoded = reversed
            }
            out[0] = String(decoded)
        }

        /**
         * Renders licenseKey as hex and counts its F digits, ignoring case. A key with no F must
         * equal the nibble-split reference prefix. A key with 1 to 20 F digits and a hex length of
         * 20, or 1 to 5 F digits and a hex length of 8, is treated as padded. A padded key is
         * trimmed and compared through matchesReference. Every other key fails.
         */
        private fun checkLicenseKey(args: Array<Any?>): Any {
            val failure = false
            val verifier = args[0] as LicenseVerifier
            val key = ByteCodec.toHex(verifier.payload().licenseKey)
            val keyBytes = HexCodec.hexToBytes(key)
            val sequence: CharSequence = key
            var fCount = 0
            for (index in 0 until sequence.length) {
                if (sequence[index].equals('F', ignoreCase = true)) {
                    fCount++
                }
            }
            val length = key.length
            var padded = false
            // 1 > fCount means no F digit at all, and 20 >= fCount then covers 1 to 20.
            if (1 > fCount) {
                val step = counterB + 113
                counterA = step % 128
            } else if (20 >= fCount) {
                val step = counterB + 33
                counterA = step % 128
                if (length == 20) {
                    padded = true
                }
            }
            if (!padded) {
                if (1 > fCount) {
                    val step = counterA + 15
                    counterB = step % 128
                } else if (5 >= fCount && length == 8) {
                    padded = true
                }
            }
            if (!padded) {
                if (fCount == 0) {
                    verifier.expectedLength = key.length
                    val expectedLen = verifier.expectedLength
                    val encoded = ByteCodec.splitNibbles(keyBytes)
                    // Only a key with no F digit reaches this comparison. Its length must fit
                    // within reference. For example, a key with 16 hex digits is compared with the
                    // first 16 bytes of reference.
                    if (verifier.expectedLength <= verifier.reference.size &&
                        Arrays.equals(encoded, verifier.reference.copyOfRange(0, expectedLen))
                    ) {
                        val step = counterB + 7
                        counterA = step % 128
                        return true
                    }
                }
                return failure
            }
            val cleaned = key.replace("", "", ignoreCase = true)
            verifier.expectedLength = cleaned.length
            // An odd hex length gets a trailing 0 so it can be turned into whole bytes. For
            // example, "123456FF" (two F digits, length 8) is converted, loses its trailing F
            // digits in trimPadding and is compared with offset 8. That is even, so the plain
            // first 8 bytes of reference are used.
            val matches = verifier.matchesReference(
                trimPadding(HexCodec.hexToBytes(if (verifier.expectedLength % 2 != 0) cleaned + "0" else cleaned)),
                verifier.expectedLength
            )
            val step = counterA + 59
            counterB = step % 128
            // Throws NullPointerException when counterA + 59 is even.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            return matches
        }

        // Drops trailing 'F' padding from the hex form before re-encoding.
        private fun trimPadding(bytes: ByteArray): ByteArray {
            // Scans the hex form from its last digit backwards, past every F or f, and keeps the
            // prefix up to the last other digit. For example, "1234FF" becomes "1234". If every
            // digit is F, or the input is empty, an empty string is converted. The result is
            // nibble-split before it is returned.
            val step = counterA + 89
            counterB = step % 128
            val sequence: CharSequence
            var index: Int
            if (step % 2 == 0) {
                sequence = ByteCodec.toHex(bytes)
                index = sequence.length + 54
            } else {
                sequence = ByteCodec.toHex(bytes)
                index = sequence.length - 1
            }
            val next = counterB + 115
            counterA = next % 128
            var trimmed: CharSequence = ""
            while (true) {
                if (index < 0) {
                    break
                }
                val inner = counterB + 85
                counterA = inner % 128
                val ch = sequence[index]
                if (ch != 'F' && ch != 'f') {
                    index++
                    trimmed = sequence.subSequence(0, index)
                    break
                }
                index--
            }
            val result = ByteCodec.splitNibbles(HexCodec.hexToBytes(trimmed.toString()))
            val last = counterB + 53
            counterA = last % 128
            // Throws NullPointerException when counterB + 53 is odd.
            if (last % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Builds 1 - 3*count bytes. Each byte after the first adds the next stringTable byte to
         * the previous value, and the bytes are read as ISO-8859-1. With count 0, which is what
         * its only caller passes, there is one byte and the loop returns before reading the table.
         */
        private fun decodeName(first: Short, count: Int, second: Short): String {
            var tableIndex = 4 - second * 2
            var value = 67 - first * 4
            val table = stringTable
            val scaled = count * 3
            val out = ByteArray(1 - scaled)
            val last = 0 - scaled
            val position0: Int
            if (table == null) {
                tableIndex++
                value += last
                position0 = 0
            } else {
                position0 = 0
            }
            var position = position0
            while (true) {
                out[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val b = table!![tableIndex]
                tableIndex++
                value = b + value
                position = next
            }
        }

        /**
         * Sets the key array that decodeBlock resolves; it is called from the companion init.
         */
        internal fun initCipherKeys() {
            cipherKeys = intArrayOf()
        }

        /**
         * Sets the table read by decodeName; it is called first in the companion init.
         */
        internal fun initStringTable() {
            stringTable = byteArrayOf()
            stringTableSeed = 224
        }
    }
}
