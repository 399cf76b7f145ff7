/*
 * Pairs a kernel ID with an AID as a value compared on both fields, and supplies a DEFAULT pair
 * from the companion. The default kernel ID comes from decode, which is called once while the
 * companion initialises. decode maps each character of cipherTable through a reflected method,
 * copies a slice of the result, and may pass each character through one of two reflected methods
 * chosen by a mask byte. It then may rotate left, reverse and subtract a shift. Every reflected
 * call goes through unwrapCause, so failures surface as the invoked method's own exception.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.s.ei.Counter2
import com.s.reflect.MethodCache
import java.lang.reflect.Method

class Combination internal constructor(
    @JvmField val kernelID: String,
    @JvmField val aid: String
) {

    /**
     * Both fields must match; hashCode combines the same two, so equal pairs share a hash.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else
        (other is Combination &&
            (kernelID == other.kernelID) &&
            (aid == other.aid))

    override fun hashCode(): Int = kernelID.hashCode() * 31 + aid.hashCode()

    override fun toString(): String = "Combination(kernelID=$kernelID, aid=$aid)"

    companion object {
        // Character table used to decode obfuscated string constants
        private var cipherTable: CharArray? = charArrayOf('\ucabf', '\uca94')

        /**
         * Must stay below cipherTable, because companion properties initialise in declaration
         * order and decode reads cipherTable. intern() returns the pooled instance of the result.
         */
        private val DEFAULT_KERNEL_ID: String = decode("\u0000\u0000", false, intArrayOf(0, 2, 0, 2)).intern()
        private const val DEFAULT_AID = "A0000001523010"

        /**
         * Needs DEFAULT_KERNEL_ID to be initialised already, which the declaration order above
         * guarantees.
         */
        internal val DEFAULT = Combination(DEFAULT_KERNEL_ID, DEFAULT_AID)

        // Runs a reflective call and rethrows the underlying cause of any failure
        private inline fun <T> unwrapCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws in InvocationTargetException;
                // rethrowing its cause exposes that original exception, unwrapping one level only.
                throw e.cause ?: e
            }

        // Decodes an obfuscated string constant with char transforms loaded by reflection
        private fun decode(encoded: String?, reverse: Boolean, params: IntArray): String {
            // Each character becomes one ISO-8859-1 byte, so the mask has one entry per encoded
            // character.
            val mask = encoded?.toByteArray(Charsets.ISO_8859_1)
            val counter = Counter2()
            // params holds offset, length, shift and rotation in that order; offset plus length
            // must lie within the table.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]

            var table = cipherTable
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    val source = table[i]
                    mapped[i] = unwrapCause {
                        // Each table character is replaced by what method "a" returns for its
                        // code. The method is looked up by number first and loaded only when that
                        // lookup gives null. Only the local table is replaced; cipherTable keeps
                        // its contents.
                        var method = MethodCache.find(-1273655392)
                        if (method == null) {
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = MethodCache.load(
                                17 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (52733 - Color.red(0)).toChar(),
                                77992 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                                527820133, false, "a", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
                            )
                        }
                        (method as Method).invoke(null, source.code) as Char
                    }
                }
                table = mapped
            }

            // The working text is the slice of the mapped table from offset for length characters.
            var chars = CharArray(length)
            System.arraycopy(table, offset, chars, 0, length)

            if (mask != null) {
                val mixed = CharArray(length)
                counter.count = 0
                // previous starts at the zero character and then holds the last output character,
                // so each output depends on the one before it.
                var previous = '\u0000'
                // Nothing else in this loop changes counter.count, so the loop ends only because
                // the call to "h" advances it.
                while (counter.count < length) {
                    val position = counter.count
                    val current = chars[counter.count]
                    // A mask byte of exactly 1 picks method "b"; any other value picks "e".
                    // encoded must have at least length characters, since it is indexed at every
                    // position.
                    if (mask[counter.count].toInt() == 1) {
                        mixed[position] = unwrapCause {
                            var method = MethodCache.find(-1583472556)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                method = MethodCache.load(
                                    59 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (-16739942 - Color.rgb(0, 0, 0)).toChar(),
                                    44055 - View.resolveSize(0, 0),
                                    184437393, false, "b",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } else {
                        mixed[position] = unwrapCause {
                            var method = MethodCache.find(715895948)
                            if (method == null) {
                                val uptime = SystemClock.uptimeMillis()
                                method = MethodCache.load(
                                    17 - View.resolveSize(0, 0),
                                    (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(),
                                    12775 - TextUtils.indexOf("", '0', 0, 0),
                                    -2117345719, false, "e",
                                    arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!)
                                )
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    }
                    // Taken from the character just written, before "h" moves the counter on.
                    previous = mixed[counter.count]
                    unwrapCause {
                        var method = MethodCache.find(1932944087)
                        if (method == null) {
                            method = MethodCache.load(
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 21,
                                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
                                76577 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                -665450478, false, "h",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, counter, counter)
                    }
                }
                chars = mixed
            }

            // Rotates left by rotation: with length 5 and rotation 2, split is 3 and "abcde"
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }

            // Position i takes the character at length - i - 1, so "abc" becomes "cba".
            if (reverse) {
                val reversed = CharArray(length)
                counter.count = 0
                while (counter.count < length) {
                    reversed[counter.count] = chars[length - counter.count - 1]
                    counter.count++
                }
                chars = reversed
            }

            // Subtracts shift from every character code, so with shift 3 the character 'd' becomes
            // 'a'.
            if (shift > 0) {
                counter.count = 0
                while (counter.count < length) {
                    chars[counter.count] = chars[counter.count] - params[2]
                    counter.count++
                }
            }

            return String(chars)
        }
    }
}
