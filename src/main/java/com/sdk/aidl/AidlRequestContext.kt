/*
 * Gives a request context value equality, plus a hash built from all seven properties with the
 * usual multiply-by-31 scheme. The hashes of deviceInfo and versionInfo come from methods looked
 * up by reflection. For each one, a class name and a method name are decoded from charTable by
 * decodeString, resolved with Class.forName and getMethod, and invoked on the property.
 * decodeString runs each character through methods fetched from MethodCache, loading them only on
 * a cache miss, and hands its string back through a one-slot array.
 */
package com.sdk.aidl

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.s.ei.SizeHolder
import com.s.reflect.MethodCache
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb
import java.lang.reflect.Method

/**
 * The constructor properties drive the generated equals, copy and componentN functions, while
 * hashCode and toString are written out below.
 */
data class AidlRequestContext(
    val requestId: Long,
    val sessionToken: String,
    val localIpAddress: String,
    val deviceInfo: DeviceInfo,
    val versionInfo: VersionInfoPb,
    val parentId: Long,
    val callerIdentity: AidlCallerIdentity
) {

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next hash, so the order
        // in which properties are folded in changes the result.
        val partial = ((requestId.hashCode() * 31 + sessionToken.hashCode()) * 31 + localIpAddress.hashCode()) * 31
        // The hashes of deviceInfo and versionInfo are obtained through reflectively resolved methods
        val deviceInfoHash = try {
            // minVolume is reduced to its sign, 1, 0 or -1, and that sign becomes the start offset
            // of the class name in charTable.
            val minVolume = AudioTrack.getMinVolume()
            val classOffset = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
            val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
            // Color.green(0) is 0, so the class name is 40 characters long.
            val classLength = Color.green(0) + 40
            // decodeString writes its result into element 0 of this array instead of returning it.
            val className = arrayOfNulls<Any>(1)
            decodeString(classOffset, classKey, classLength, className)
            // If the decoded name is not a loadable class, Class.forName throws, and the exception
            // propagates out of hashCode.
            val type = Class.forName(className[0] as String)
            // Color.red(0) is 0, so the method name starts at offset 40.
            val methodOffset = 40 - Color.red(0)
            val methodKey = (KeyEvent.getMaxKeyCode() shr 16).toChar()
            val maxVolume = AudioTrack.getMaxVolume()
            // With a maximum volume above zero, the length is 9 - 1 = 8.
            val methodLength = 9 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodOffset, methodKey, methodLength, methodName)
            // getMethod finds only a public method with no parameters, and its return value is
            // cast to Int to become the deviceInfo hash.
            type.getMethod(methodName[0] as String).invoke(deviceInfo) as Int
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown when present and the throwable
            // itself otherwise.
            throw e.cause ?: e
        }
        val withDeviceInfo = (partial + deviceInfoHash) * 31
        val versionInfoHash = try {
            // TextUtils.indexOf finds nothing in an empty string and returns -1, so the class name
            // starts at offset 48.
            val classOffset = TextUtils.indexOf("", '0', 0, 0) + 49
            val classKey = (KeyEvent.getDeadChar(0, 0) + 19214).toChar()
            val classLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43
            val className = arrayOfNulls<Any>(1)
            decodeString(classOffset, classKey, classLength, className)
            val type = Class.forName(className[0] as String)
            val methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 40
            val complexToFloat = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0.0, which selects a key of 0.
            val methodKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            // Color.green(0) is 0, giving a method name of 8 characters.
            val methodLength = 8 - Color.green(0)
            val methodName = arrayOfNulls<Any>(1)
            decodeString(methodOffset, methodKey, methodLength, methodName)
            type.getMethod(methodName[0] as String).invoke(versionInfo) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // parentId and callerIdentity are folded in last, and callerIdentity contributes its
        // generated data-class hash.
        return ((withDeviceInfo + versionInfoHash) * 31 + parentId.hashCode()) * 31 + callerIdentity.hashCode()
    }

    override fun toString(): String {
        return "AidlRequestContext(requestId=$requestId, sessionToken=$sessionToken, localIpAddress=$localIpAddress, deviceInfo=$deviceInfo, versionInfo=$versionInfo, parentId=$parentId, callerIdentity=$callerIdentity)"
    }

    companion object {
        /**
         * Characters that decodeString reads from the offset onward; every offset plus length
         * passed in must stay inside this array, or the read throws
         * ArrayIndexOutOfBoundsException.
         */
        private var charTable = CharArray(0)
        /**
         * Passed unchanged to the second per-character transform, along with the index and key.
         */
        private var seed = 2687213020158513953L

        // Decodes length characters of charTable starting at offset and stores the string in result[0]
        private fun decodeString(offset: Int, key: Char, length: Int, result: Array<Any?>) {
            // holder.size is the loop index in both passes, and only the cached two-argument
            // method invoked on holder touches it, so each loop ends only once that call moves it
            // to length or beyond.
            val holder = SizeHolder()
            val values = LongArray(length)
            holder.size = 0
            while (holder.size < length) {
                val index = holder.size
                val encoded = charTable[offset + index]
                val mapped = try {
                    // Each transform is fetched from MethodCache by its numeric id and loaded with
                    // MethodCache.load only when find returns null.
                    var method = MethodCache.find(-1107033964)
                    if (method == null) {
                        method = MethodCache.load(
                            TextUtils.getOffsetBefore("", 0) + 23,
                            (47213 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            36014 - TextUtils.indexOf("", "", 0, 0), 358902353, false, "",
                            arrayOf<Class<*>>(Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second transform takes the mapped value, the position of the character, seed
                // and key, and returns a Long.
                val decoded = try {
                    var method = MethodCache.find(1984817597)
                    if (method == null) {
                        method = MethodCache.load(
                            KeyEvent.getDeadChar(0, 0) + 17, View.getDefaultSize(0, 0).toChar(),
                            77677 - TextUtils.lastIndexOf("", '0', 0, 0), -584219784, false, "",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        )
                    }
                    (method as Method).invoke(null, mapped, index.toLong(), seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The value is stored at the index read before the advancing call, so values fills
                // in position order.
                values[index] = decoded
                try {
                    var method = MethodCache.find(-1647053979)
                    if (method == null) {
                        method = MethodCache.load(
                            Color.rgb(0, 0, 0) + 16777266,
                            ExpandableListView.getPackedPositionType(0L).toChar(), View.resolveSize(0, 0) + 18086,
                            917739936, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each Long into a Char by keeping its low 32 bits and then the
            // low 16 of those.
            val chars = CharArray(length)
            // holder is reset because the first pass left its size at or past length.
            holder.size = 0
            while (holder.size < length) {
                chars[holder.size] = values[holder.size].toInt().toChar()
                try {
                    var method = MethodCache.find(-1647053979)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = MethodCache.load(
                            View.MeasureSpec.getMode(0) + 50,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            18086 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            917739936, false, "", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string reaches the caller only through result[0], which callers cast to String.
            result[0] = String(chars)
        }
    }

}
