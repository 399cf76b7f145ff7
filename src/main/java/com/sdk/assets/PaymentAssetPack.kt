/*
 * Models the display assets for one payment method as a sealed hierarchy with two concrete forms:
 * one resolves its icon and color from Android resource ids, and the other carries raw icon bytes
 * and a packed color int. Callers read the name and description labels directly and pass a Context
 * to getIcon and getColorStateList, which build platform objects on demand. Both subclasses get
 * the payment type's hash contribution by calling a method on PaymentMethodType by name, where
 * that name is produced by a private companion helper, and then fold in their own fields. The
 * outer companion keeps a call counter and a cached time value shared by all instances.
 */
package com.sdk.assets

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.codec.CipherState as Cipher
import com.s.codec.CipherState as Cursor
import com.melnonex.ui.StringLabel as DisplayText
import com.s.km.createIcon
import com.s.reflect.MethodCache
import com.stripe.stripeterminal.external.models.PaymentMethodType
import java.lang.reflect.Method
import com.s.kn.PaymentLabels.LuxePaymentMethodLabel as LuxeLabel
import com.s.kn.PaymentLabels.PaymentMethodLabel as AssetLabel
import okio.ByteString

/**
 * Struct that encompasses all metadata related to visual language for a given payment method.
 */
sealed class PaymentAssetPack : AssetSource {
    /** Type of payment method we are displaying information for */
    abstract val paymentMethodType : com.stripe.stripeterminal.external.models.PaymentMethodType

    /**
     * Get name of payment method asset ready to be shown to a buyer
     */

    abstract val name: DisplayText

    /**
     * Get description of payment method asset ready to be shown to a buyer
     */

    abstract val descriptionAsset: DisplayText?

    /**
     * Return icon for this payment method asset
     *
     * @param context Android Context
     * @return an Icon to be rendered
     */

    abstract fun getIcon(context: android.content.Context): android.graphics.drawable.Icon?

    /**
     * Return color state list for this payment method asset. It can be null if no color is found.
     *
     * @param context Android Context
     * @return ColorStateList to be rendered
     */

    abstract fun getColorStateList(context: android.content.Context): android.content.res.ColorStateList?

    companion object {
        // Number of currentTime calls made so far, shared by every caller; it decides which calls
        // refresh cachedTime.
        @JvmField
        var ticks = 0
        // Last value read by currentTime, returned unchanged on calls that do not refresh it.
        @JvmField
        var cachedTime = 0

        // Refreshes cachedTime only when ticks is an exact multiple of t. The first call, with
        // ticks 0, reads the process start uptime, and each of the next t-1 calls returns that
        // cached value; for example, with ticks at 1 the remainder is 1, so the old value comes
        // back.
        @JvmStatic
        fun currentTime(): Int {
            val t: Int = 8085787
            val `val` = ticks % t
            ticks++
            if (`val` != 0) {
                return cachedTime
            }
            // getStartUptimeMillis returns a Long, and toInt keeps only its low 32 bits.
            cachedTime = android.os.Process.getStartUptimeMillis().toInt()
            return cachedTime
        }
    }

    /**
     * Holds labels as AssetLabel values and exposes them as DisplayText through casts. Icon and
     * color are resource ids that are resolved against the given Context on each call, and a null
     * id yields null.
     */
    class OnDeviceAssets(
        override val paymentMethodType: PaymentMethodType,
        val nameAsset: AssetLabel,
        val description: AssetLabel?,
        private val iconRes: Int?,
        private val colorRes: Int?
    ) : PaymentAssetPack() {

        /**
         * The cast is checked at runtime, so a nameAsset that is not a DisplayText throws
         * ClassCastException on every read.
         */
        override val name: DisplayText
            get() = nameAsset as DisplayText

        /**
         * The nullable cast maps a null description to null instead of throwing.
         */
        override val descriptionAsset: DisplayText?
            get() = description as DisplayText?

        override fun getIcon(context: android.content.Context): android.graphics.drawable.Icon? {
            // A null iconRes returns null without touching the context.
            return if (iconRes != null) {
                context.createIcon(iconRes)
            } else null
        }

        override fun getColorStateList(context: android.content.Context): android.content.res.ColorStateList? {
            return if (colorRes != null) {
                // Context.getColorStateList throws Resources.NotFoundException if the id does not
                // resolve.
                context.getColorStateList(colorRes)
            } else null
        }
        private companion object {
            /**
             * Combined with a fixed constant to form the XOR mask that decryptString applies to
             * every decoded value.
             */
            private var keyMask = -770664171373276216L

            // Decodes an obfuscated member name; every step is dispatched through cached reflective methods.
            private fun decryptString(`val`: Int, cs: String, result: Array<Any?>) {
                // The Cursor cr carries both the seed key and the running index. This loop never
                // increments cr.index itself, so the loop ends only because the second reflective
                // call, which receives cr, moves the index forward.
                val cs = cs.toCharArray()
                val cr = Cursor()
                // The seed must be in cr.key before the first character is processed, because
                // every reflective step receives cr.
                cr.key = `val`
                val key = LongArray(cs.size)
                cr.index = 0
                while (cr.index < cs.size) {
                    // The position is captured before the calls because both calls receive cr and
                    // may change cr.index before the store.
                    val position = cr.index
                    val c = cs[cr.index]
                    val decoded = try {
                        // MethodCache.lookup is tried first, and resolve, with its
                        // platform-derived arguments, runs only on a cache miss.
                        var method = MethodCache.lookup(-1349290890)
                        if (method == null) {
                            method = MethodCache.resolve(
                                31 - (ViewConfiguration.getTapTimeout() shr 16),
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 38004).toChar(),
                                13001 - KeyEvent.getModifierMetaStateMask().toByte(),
                                83041971, false, "",
                                arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, c.code, cr, cr) as Long
                    } catch (e: Throwable) {
                        // Reflective calls wrap failures in InvocationTargetException, so the
                        // cause is rethrown and callers see the invoked method's own exception; if
                        // there is no cause, the original exception is rethrown.
                        throw e.cause ?: e
                    }
                    // Each decoded Long is XORed with the same mask and stored at the captured
                    // position.
                    key[position] = decoded xor (keyMask xor -0x6bd3755b673e3469L)
                    try {
                        var method = MethodCache.lookup(-782730760)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = MethodCache.resolve(
                                32 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                                TextUtils.indexOf("", '0') + 36499,
                                2050495293, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cr, cr)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The second pass turns each stored Long into a char, keeping only its low 16
                // bits.
                val result1 = CharArray(key.size)
                // Resets the index so the same advance method can walk the buffer a second time.
                cr.index = 0
                while (cr.index < cs.size) {
                    result1[cr.index] = key[cr.index].toInt().toChar()
                    try {
                        var method = MethodCache.lookup(-782730760)
                        if (method == null) {
                            method = MethodCache.resolve(
                                31 - Drawable.resolveOpacity(0, 0),
                                View.MeasureSpec.getSize(0).toChar(),
                                36498 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                2050495293, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, cr, cr)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The function returns nothing, so callers pass a one-element array and read the
                // string from slot 0.
                result[0] = String(result1)
            }
        }

        /**
         * Decodes a method name on every call, looks it up with getMethod, and uses its Int result
         * on paymentMethodType as the first hash term. Any lookup or invocation failure propagates
         * out of hashCode.
         */
        override fun hashCode(): Int {
            val ctx = paymentMethodType
            val typeHash = try {
                val typeClass = PaymentMethodType::class.java
                val `val` = 35381 - (ViewConfiguration.getTapTimeout() shr 16)
                val args = arrayOfNulls<Any>(1)
                decryptString(`val`, "", args)
                // getMethod finds only public methods; a NoSuchMethodException is rethrown by the
                // catch below.
                val am = typeClass.getMethod(args[0] as String)
                am.invoke(ctx) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Folds the fields as result = 31 * result + field. For example, with typeHash 1, name
            // hash 2, a null description, iconRes 5 and a null colorRes: 33, then 1023, then
            // 31718, then 983258.
            var result = typeHash
            result = 31 * result + nameAsset.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (iconRes?.hashCode() ?: 0)
            result = 31 * result + (colorRes?.hashCode() ?: 0)
            return result
        }

        /**
         * Compares the same five fields that hashCode folds in, with nulls equal only to nulls.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDeviceAssets) return false

            if (paymentMethodType != other.paymentMethodType) return false
            if (nameAsset != other.nameAsset) return false
            if (description != other.description) return false
            if (iconRes != other.iconRes) return false
            if (colorRes != other.colorRes) return false

            return true
        }
        /**
         * Prints the raw label fields rather than the cast name and descriptionAsset views.
         */
        override fun toString(): String {
            val sb = StringBuilder("OnDeviceResources(")
                .append("paymentMethodType=").append(paymentMethodType)
                .append(", name=").append(nameAsset)
                .append(", description=").append(description)
                .append(", iconRes=").append(iconRes)
                .append(", colorRes=").append(colorRes)
                .append(")")
            return sb.toString()
        }
    }

    /**
     * Carries the icon as encoded image bytes and the color as an ARGB int that is always present.
     */
    class LuxePaymentAssets(
        override val paymentMethodType: PaymentMethodType,
        val nameAsset: LuxeLabel,
        val detailAsset: LuxeLabel?,
        private val icon: ByteString?,
        private val colorInt: Int
    ) : PaymentAssetPack() {

        override val name: DisplayText
            get() = nameAsset as DisplayText

        override val descriptionAsset: DisplayText?
            get() = detailAsset as DisplayText?

        override fun getIcon(context: android.content.Context): android.graphics.drawable.Icon? {
            return if (icon != null) {
                // okio's toByteArray returns a fresh copy, so the Icon never shares the
                // ByteString's storage.
                val bytes = icon.toByteArray()
                // An offset of 0 and the full length hand the whole buffer to Icon.createWithData.
                android.graphics.drawable.Icon.createWithData(bytes, 0, bytes.size)
            } else null
        }

        override fun getColorStateList(context: android.content.Context): android.content.res.ColorStateList? {
            // Never returns null despite the nullable type; the list holds a single color for all
            // states.
            return android.content.res.ColorStateList.valueOf(colorInt)
        }
        /**
         * Follows the same scheme as OnDeviceAssets.hashCode, but the method name comes from
         * decryptInto and the icon bytes and color int are hashed instead of resource ids.
         */
        override fun hashCode(): Int {
            val ctx = paymentMethodType
            val typeHash = try {
                val typeClass = PaymentMethodType::class.java
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // Subtracts the sign of the scroll friction from 9, giving 8 when the friction is
                // positive; decryptInto keeps this many chars of its output.
                val `val` = 9 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val args = arrayOfNulls<Any>(1)
                decryptInto(`val`, intArrayOf(), args)
                val am = typeClass.getMethod(args[0] as String)
                am.invoke(ctx) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            var result = typeHash
            result = 31 * result + nameAsset.hashCode()
            result = 31 * result + (detailAsset?.hashCode() ?: 0)
            result = 31 * result + (icon?.hashCode() ?: 0)
            // Int.hashCode returns the value itself.
            result = 31 * result + colorInt.hashCode()
            return result
        }

        private companion object {
            /**
             * keyBytes is the byte source that decodeString reads from, and subkeys is the key
             * material for decryptInto's round keys.
             */
            private val keyBytes: ByteArray? = byteArrayOf()
            private val keySeed = 145
            private var subkeys: IntArray? = intArrayOf()

            // Block-decodes an obfuscated member name; key schedule and rounds go through cached reflective methods.
            private fun decryptInto(size: Int, encrypted: IntArray, result: Array<Any?>) {
                // dst holds the two 32-bit halves of the current block and the block index.
                val dst = Cipher()
                val buffer = CharArray(4)
                // Each pair of input ints yields four chars, so the output needs twice as many
                // chars as there are ints.
                val resultBuffer = CharArray(encrypted.size * 2)
                // Each subkey is passed through a reflective Int-to-Int call. This mapped copy is
                // used only for its length.
                var mappedKeys: IntArray? = subkeys
                if (mappedKeys != null) {
                    val mapped = IntArray(mappedKeys.size)
                    for (index in mapped.indices) {
                        mapped[index] = try {
                            var method = MethodCache.lookup(-455543210)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    (android.os.Process.myTid() shr 22) + 37,
                                    (64096 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                                    25991 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                    1337498771, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, mappedKeys[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    mappedKeys = mapped
                }
                // Throws NullPointerException if subkeys is null.
                val length = mappedKeys!!.size
                val roundKeys = IntArray(length)
                // Maps subkeys a second time through the same reflective method; this copy
                // supplies the actual round-key values.
                var sourceKeys: IntArray? = subkeys
                if (sourceKeys != null) {
                    val mapped = IntArray(sourceKeys.size)
                    for (index in mapped.indices) {
                        mapped[index] = try {
                            var method = MethodCache.lookup(-455543210)
                            if (method == null) {
                                val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = MethodCache.resolve(
                                    37 - (if (convertQuartSecToDecDegrees > 0.0) 1
                                    else if (convertQuartSecToDecDegrees == 0.0) 0 else -1),
                                    (64095 - (if (packedPositionForChild < 0L) -1
                                    else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16) + 25991,
                                    1337498771, false, "",
                                    arrayOf<Class<*>>(Int::class.java)
                                )
                            }
                            (method as Method).invoke(null, sourceKeys[index]) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    sourceKeys = mapped
                }
                // Both mapped arrays come from subkeys, so length matches sourceKeys.size.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, length)
                dst.index = 0
                // Each block reads encrypted[index] and encrypted[index + 1], so the input needs
                // an even number of ints. The index advances only through the reflective call at
                // the end of the block.
                while (dst.index < encrypted.size) {
                    // Each int is split into high and low 16-bit chars and reassembled, so left
                    // and right end up with the same bits as the two source ints.
                    buffer[0] = (encrypted[dst.index]  shr 16).toChar()
                    buffer[1] = encrypted[dst.index].toChar()
                    buffer[2] = (encrypted[dst.index + 1]  shr 16).toChar()
                    buffer[3] = encrypted[dst.index + 1].toChar()
                    dst.left = (buffer[0].code shl 16) + buffer[1].code
                    dst.right = (buffer[2].code shl 16) + buffer[3].code
                    // roundKeys is passed to Cipher.permuteKey before and after each block's
                    // rounds.
                    Cipher.permuteKey(roundKeys)
                    var index = 0
                    // Runs 16 rounds: left is XORed with a round key and mixed, and the reflective
                    // result becomes the new right while the old right becomes left.
                    while (index < 16) {
                        dst.left = dst.left xor roundKeys[index]
                        val roundValue = Cipher.mixWord(dst.left)
                        val next = try {
                            var method = MethodCache.lookup(316859365)
                            if (method == null) {
                                // Only on a cache miss, keyBytes[0] minus one feeds all three
                                // decodeString arguments.
                                val b = (keyBytes!![0] - 1).toByte()
                                val b1 = b
                                method = MethodCache.resolve(
                                    16 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    1983 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                    -1182627552, false, decodeString(b.toInt(), b1.toInt(), b1.toInt()),
                                    arrayOf<Class<*>>(Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                                )
                            }
                            (method as Method).invoke(null, dst, roundValue, dst, dst) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        dst.left = dst.right
                        dst.right = next
                        index++
                    }
                    // Swaps the halves back after the last round, then XORs them with round keys
                    // 16 and 17, so roundKeys needs at least 18 entries.
                    val temp = dst.left
                    dst.left = dst.right
                    dst.right = temp
                    dst.right = dst.right xor roundKeys[16]
                    dst.left = dst.left xor roundKeys[17]
                    // ushr keeps the high half from sign-extending before the shift drops it to 16
                    // bits.
                    buffer[0] = (dst.left ushr 16).toChar()
                    buffer[1] = dst.left.toChar()
                    buffer[2] = (dst.right ushr 16).toChar()
                    buffer[3] = dst.right.toChar()
                    Cipher.permuteKey(roundKeys)
                    // Block index i writes chars i*2 through i*2+3. Because the index steps by 2,
                    // consecutive blocks fill consecutive four-char slots.
                    resultBuffer[dst.index * 2] = buffer[0]
                    resultBuffer[dst.index * 2 + 1] = buffer[1]
                    resultBuffer[dst.index * 2 + 2] = buffer[2]
                    resultBuffer[dst.index * 2 + 3] = buffer[3]
                    try {
                        var method = MethodCache.lookup(-1824407518)
                        if (method == null) {
                            method = MethodCache.resolve(
                                29 - View.getDefaultSize(0, 0),
                                ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 3792).toChar(),
                                54867 - Color.alpha(0),
                                941730535, false, "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, dst, dst)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Only the first size chars become the result.
                result[0] = String(resultBuffer, 0, size)
            }

            /**
             * Builds a byte string of length 2j+1. The first byte is k*3+67, and each later byte
             * adds keyBytes[offset], with offset starting at 4-3i and rising by one per byte. For
             * example, i=j=k=0 gives one byte of value 67 and never reads keyBytes.
             */
            private fun decodeString(i: Int, j: Int, k: Int): String {
                var value = k * 3 + 67
                var offset = 3 - i * 3
                val length = j * 2 + 1
                val source = keyBytes
                val buf = ByteArray(length)
                var position = 0
                // When keyBytes is null, the first byte becomes length plus offset, and only a
                // one-byte result returns before source!! is dereferenced.
                if (source == null) {
                    value = length + offset
                }
                while (true) {
                    offset++
                    buf[position] = value.toByte()
                    if (++position == length) {
                        // The java.lang.String(byte[], hibyte) constructor with hibyte 0 maps each
                        // byte to the char with the same unsigned value, 0 to 255.
                        return java.lang.String(buf, 0).toString()
                    }
                    value += source!![offset]
                }
            }
        }

        /**
         * ByteString equality compares content, so two packs with equal icon bytes held in
         * distinct ByteString objects are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LuxePaymentAssets) return false

            if (paymentMethodType != other.paymentMethodType) return false
            if (nameAsset != other.nameAsset) return false
            if (detailAsset != other.detailAsset) return false
            if (icon != other.icon) return false
            if (colorInt != other.colorInt) return false

            return true
        }

        /**
         * Prints the stored label, detail, icon and color fields as they are held.
         */
        override fun toString(): String {
            val sb = StringBuilder("LuxePaymentMethodAssetPack(")
                .append("paymentMethodType=").append(paymentMethodType)
                .append(", name=").append(nameAsset)
                .append(", description=").append(detailAsset)
                .append(", icon=").append(icon)
                .append(", colorInt=").append(colorInt)
                .append(")")
            return sb.toString()
        }
    }
}
