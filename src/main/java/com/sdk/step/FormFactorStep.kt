/*
 * Rewrites the form factor TLV found in the proprietary template of the terminal's select
 * response, then hands the context on. process first checks that TLV: when its tag differs from
 * the expected tag or its content is null, it refills the content with eight zero bytes and sets
 * the top four bits of the first byte, then always sets the low nibble of the last byte. Around
 * each rewrite it gets a tag name from decode and looks it up through processingData().Billing,
 * building a new Tlv when none exists. decode keeps its keys, tables and counters in companion
 * fields, which every call shares.
 */
package com.sdk.step

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.talrolio.mpos.sdk.cardreader.config.FormFactorIdentifier
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.codec.CipherState
import com.s.p.ProprietaryTemplateDataSelect
import com.s.reflect.MethodCache
import com.s.ec.SaaSConsumer
import com.s.ec.TransactionContext
import com.sdk.workflow.Workflow
import java.lang.reflect.Method

/**
 * Transaction step that edits the form factor bits before the context moves on through the
 * SaaSConsumer flow.
 */
class FormFactorStep : SaaSConsumer {

    override fun execute(workflow: Workflow, input: Any) {
        val step = sdkCounter + 89
        saasCounter = step % 128
        // The cast throws ClassCastException for any input that is not a TransactionContext,
        // before the parent step runs.
        super.execute(workflow, input as TransactionContext)
        val next = saasCounter + 105
        sdkCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Works on the TLV object in place, so the new content is visible to anything else holding the
     * same template.
     */
    override fun process(context: TransactionContext) {
        // A template of another non-null type makes the cast throw, while a null template yields a
        // null TLV.
        val formFactorTlv = (context.processingData().Terminal?.response?.template
                as ProprietaryTemplateDataSelect?)?.discretionaryData?.formFactor

        val tag = com.talrolio.mpos.sdk.core.emv.tlv.As.W.tag()

        // Rebuilds the form factor content when the TLV is missing, has another tag or holds no content.
        if (formFactorTlv == null || formFactorTlv.tag != tag || formFactorTlv.content == null) {

            // Zeroing all eight bytes first means every bit that the identifier does not set below
            // stays cleared.
            formFactorTlv?.content = byteArrayOf(
                0x00, 0x00, 0x00, 0x00,
                0x00, 0x00, 0x00, 0x00
            )

            val contentlFormFactorTlv = formFactorTlv?.content
            val formFactorIdentifier = FormFactorIdentifier(contentlFormFactorTlv)
            // If bit 8 is the high bit, as in EMV bit numbering, the first byte ends up as 1011
            // 0000, that is 0xB0.
            formFactorIdentifier.setFirstByteBit8(true)
            formFactorIdentifier.setFirstByteBit7(false)
            formFactorIdentifier.setFirstByteBit6(true)
            formFactorIdentifier.setFirstByteBit5(true)

            // The identifier works on its own bytes, so the result has to be written back into the
            // TLV.
            formFactorTlv?.content = formFactorIdentifier.toByteArray()

            arrayOfNulls<Any>(1)[0] = tag
            val processingData = context.processingData()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val tagName = arrayOfNulls<Any>(1)
            // decode writes the tag name as a String into tagName[0], and the cast on the next
            // line relies on that.
            decode(
                -2040366811 - TextUtils.indexOf("", "", 0, 0),
                (TextUtils.lastIndexOf("", '0', 0) - 95).toByte(),
                -75 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                TextUtils.getOffsetAfter("", 0).toShort(),
                547000220 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                tagName
            )
            var tagTlv: Tlv? = processingData.Billing((tagName[0] as String).intern())
            // When no TLV is stored under that name, a second decode call with other arguments
            // supplies the name for a fresh Tlv.
            if (tagTlv == null) {
                val newTagName = arrayOfNulls<Any>(1)
                decode(
                    -2040366811 - ExpandableListView.getPackedPositionGroup(0L),
                    (Color.argb(0, 0, 0, 0) - 96).toByte(),
                    -76 - MotionEvent.axisFromString(""),
                    View.getDefaultSize(0, 0).toShort(),
                    SystemClock.uptimeMillis().compareTo(0L) + 547000218,
                    newTagName
                )
                tagTlv = Tlv((newTagName[0] as String).intern())
            }
            arrayOfNulls<Any>(1)[0] = tagTlv
        }

        formFactorTlv?.content
        formFactorTlv?.content

        val hexArgs = arrayOfNulls<Any>(1)
        val textArgs = arrayOfNulls<Any>(1)
        // From here on the TLV must exist; a null TLV throws NullPointerException.
        val content = formFactorTlv!!.content
        val formFactor = FormFactorIdentifier(content)
        // Only the low four bits of the last byte change, to 0001; a first byte set above is kept.
        formFactor.setLastByteBit1(false)
        formFactor.setLastByteBit2(false)
        formFactor.setLastByteBit3(false)
        formFactor.setLastByteBit4(true)
        textArgs[0] = formFactor.toString()
        hexArgs[0] = formFactor.toHexString()
        // Writing back the identifier's bytes is what makes the bit changes take effect.
        formFactorTlv.content = formFactor.toByteArray()

        val processingData = context.processingData()
        val tagName = arrayOfNulls<Any>(1)
        decode(
            -2040366812 - TextUtils.lastIndexOf("", '0'),
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 97).toByte(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 75,
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toShort(),
            TextUtils.getOffsetBefore("", 0) + 547000219,
            tagName
        )
        // The lookup and fallback follow the same pattern as in the rebuild branch above.
        var tagTlv: Tlv? = processingData.Billing((tagName[0] as String).intern())
        if (tagTlv == null) {
            val newTagName = arrayOfNulls<Any>(1)
            decode(
                android.os.Process.getElapsedCpuTime().compareTo(0L) - 2040366812,
                (View.combineMeasuredStates(0, 0) - 96).toByte(),
                -75 - Color.blue(0),
                Color.alpha(0).toShort(),
                547000218 - ImageFormat.getBitsPerPixel(0),
                newTagName
            )
            tagTlv = Tlv((newTagName[0] as String).intern())
        }
        arrayOfNulls<Any>(1)[0] = tagTlv
        // Called only after the TLV content has been replaced.
        context.burden()
    }


    /**
     * These fields are shared by all calls to decode and by both counter updates in execute.
     */
    companion object {
        private var toggleCounterA = 0
        private var toggleCounterB = 1
        private var shortTable: ShortArray? = null
        private var decodeKey = 2090034372
        private var lengthKey = -1544154096
        private var indexKey = -630484351
        private var sdkCounter = 0
        private var saasCounter = 1
        /**
         * Only the nullness of this table and its entries, each XORed with a constant, feed
         * decode.
         */
        private var byteTable: ByteArray? = byteArrayOf(-32, -11, 10, -9)

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(
            index: Int,
            mask: Byte,
            lengthSeed: Int,
            shift: Short,
            seed: Int,
            out: Array<Any?>
        ) {
            // The state carries the read position, the current and previous characters and the
            // loop count between the reflective call and the loop below.
            val state = CipherState()
            val stringBuilder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a method resolved through MethodCache; the cache is checked
            // first, so a later call reuses the loaded method.
            var length = try {
                val cached = MethodCache.find(-43703619)
                ((cached ?: MethodCache.load(
                    TextUtils.indexOf("", "") + 28,
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    23336 - TextUtils.getOffsetAfter("", 0),
                    1443186808,
                    false,
                    "g",
                    arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                )) as Method).invoke(null, lengthSeed, lengthKeyValue) as Int
            } catch (th: Throwable) {
                // Reflective calls wrap failures, so the underlying cause is rethrown when there
                // is one.
                throw th.cause ?: th
            }
            // A result of -1 means the length has to be read from a table instead.
            val fromTable = if (length == -1) {
                val step = toggleCounterB + 57
                toggleCounterA = step % 128
                1
            } else {
                0
            }
            // Each table byte goes through the reflective "f" method, but after the loop only the
            // copy's nullness decides the branch.
            if (fromTable != 0) {
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = ByteArray(size)
                    for (position in 0 until size) {
                        val value = table[position]
                        decodedTable[position] = try {
                            val cached = MethodCache.find(-1875553302)
                            ((cached ?: MethodCache.load(
                                22 - TextUtils.indexOf("", "", 0, 0),
                                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                                49530 - Color.argb(0, 0, 0, 0),
                                995440943,
                                false,
                                "f",
                                arrayOf<Class<*>>(Integer.TYPE)
                            )) as Method).invoke(null, value.toInt()) as Byte
                        } catch (th: Throwable) {
                            throw th.cause ?: th
                        }
                    }
                    val step = toggleCounterA + 25
                    toggleCounterB = step % 128
                    table = decodedTable
                }
                if (table != null) {
                    val source = byteTable
                    val indexKeyValue = indexKey
                    // The table index comes from the same "g" method, this time applied to index
                    // and indexKey.
                    val tableIndex = try {
                        val cached = MethodCache.find(-43703619)
                        ((cached ?: MethodCache.load(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 28,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            23336 - Gravity.getAbsoluteGravity(0, 0),
                            1443186808,
                            false,
                            "g",
                            arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE)
                        )) as Method).invoke(null, index, indexKeyValue) as Int
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    // Only the low byte of the long constant survives the toByte casts, and the
                    // sum is truncated to a signed byte, so the length lies between -128 and 127.
                    length = ((source!![tableIndex].toLong()
                            xor 0xeffbcf50a3f6145aUL.toLong()).toInt().toByte() +
                            (lengthKey.toLong() xor 0xeffbcf50a3f6145aUL.toLong()).toInt()).toByte().toInt()
                } else {
                    // This branch is taken only when byteTable is null.
                    length = ((shortTable!![index + (indexKey.toLong()
                            xor 0xeffbcf50a3f6145aUL.toLong()).toInt()].toLong()
                            xor 0xeffbcf50a3f6145aUL.toLong()).toInt().toShort() +
                            (lengthKey.toLong() xor 0xeffbcf50a3f6145aUL.toLong()).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, so out[0] gets an empty string.
            if (length > 0) {
                // The start is taken from the far end of the span because the loop below walks the
                // index downwards.
                val start = index + length - 2 + (indexKey.toLong()
                        xor 0xeffbcf50a3f6145aUL.toLong()).toInt()
                val extra = if (fromTable != 0) {
                    val step = toggleCounterB + 33
                    toggleCounterA = step % 128
                    1
                } else {
                    0
                }
                state.index = start + extra
                val decodeKeyValue = decodeKey
                // The "j" method fills state.current with the first character and returns the same
                // builder, so one character is appended after it.
                val result = try {
                    val cached = MethodCache.find(-932372218)
                    ((cached ?: MethodCache.load(
                        View.getDefaultSize(0, 0) + 54,
                        (36120 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        17202 - TextUtils.indexOf("", "", 0),
                        1661815747,
                        false,
                        "j",
                        arrayOf<Class<*>>(
                            Any::class.java,
                            Integer.TYPE,
                            Integer.TYPE,
                            Any::class.java
                        )
                    )) as Method).invoke(null, state, seed, decodeKeyValue, stringBuilder)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decodedBytes = ByteArray(size)
                    for (position in 0 until size) {
                        decodedBytes[position] = (bytes[position].toLong()
                                xor 0xeffbcf50a3f6145aUL.toLong()).toInt().toByte()
                    }
                    bytes = decodedBytes
                }
                // With a non-null table this is 0 xor 1 = 1, so the byte branch of the loop is
                // used, and otherwise the short branch.
                val fromBytes = (if (bytes != null) 0 else 1) xor 1
                state.count = 1
                // The count starts at 1 because the first character is already appended, which
                // gives exactly length characters.
                while (state.count < length) {
                    if (fromBytes != 0) {
                        // Each character is the previous character's code plus the masked, shifted
                        // table entry, so an error in one entry carries into every later
                        // character.
                        val value = (byteTable!![state.index--].toLong()
                                xor 0xeffbcf50a3f6145aUL.toLong()).toInt().toByte()
                        state.current = (state.previous.code +
                                ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (shortTable!![state.index--].toLong()
                                xor 0xeffbcf50a3f6145aUL.toLong()).toInt().toShort()
                        state.current = (state.previous.code +
                                ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    stringBuilder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is always assigned, even when nothing was decoded.
            out[0] = stringBuilder.toString()
        }
    }
}
