package com.sdk.tlv

import com.talrolio.mpos.sdk.core.emv.tlv.As
import com.talrolio.mpos.sdk.core.emv.tlv.Dashboard
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.tlv.TlvEntry
import com.sdk.processing.ProcessingStep
import com.s.ec.TransactionContext

class TlvWriter private constructor(private val config: PaddingConfig) : ProcessingStep<TransactionContext> {

    constructor() : this(PaddingConfig())

    override fun process(context: TransactionContext) {
        context.tlvStore()
                .entries()
                .forEachEntry { e ->
                    val entry = e as TlvEntry
                    if (!entry.header.processed) {
                        val tlv = (context.tlvStore()
                                .findTlv(entry.header.tag)
                                ?.let { found ->
                                    val foundLength = found.length
                                    val writerLength = entry.header.length
                                    val formatted = Dashboard(found, As.values().firstOrNull {
                                        it.tag() == found.tag
                                    }?.Billing() ?: com.talrolio.mpos.sdk.core.emv.tlv.Build.Terminal)

                                    when {
                                        // empty value: replace it with zeros of the expected length
                                        (found.content?.size ?: config.offset) == config.offset -> {
                                            com.s.cn.Billing().content = ByteArray(writerLength)
                                            com.s.cn.Billing()
                                        }

                                        // value shorter than expected: pad it depending on its format
                                        foundLength < writerLength -> {
                                            val format = formatted.Connect()
                                            val intValue = try {
                                                com.talrolio.mpos.sdk.core.emv.tlv.Build::class.java
                                                        .getMethod(decodeString(0, 0, 0))
                                                        .invoke(format) as Int
                                            } catch (thr: Throwable) {
                                                throw thr.cause ?: thr
                                            }
                                            when (Build.`$SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Build`[intValue]) {
                                                1 -> com.s.cn.Billing().also {
                                                    val w = ByteArray(writerLength)
                                                    it.content?.copyInto(w, writerLength - it.length)
                                                    it.content = w
                                                }
                                                2 -> com.s.cn.Billing().also {
                                                    val w = ByteArray(writerLength)
                                                    w.fill(config.padByte.toByte(), 0, writerLength - it.length)
                                                    it.content?.copyInto(w, writerLength - it.length)
                                                    it.content = w
                                                }
                                                else -> com.s.cn.Billing().also {
                                                    val w = ByteArray(writerLength)
                                                    it.content?.copyInto(w)
                                                    it.content = w
                                                }
                                            }
                                        }

                                        // value longer than expected: trim it depending on its format
                                        foundLength > writerLength -> {
                                            val format = formatted.Connect()
                                            val intValue = try {
                                                com.talrolio.mpos.sdk.core.emv.tlv.Build::class.java
                                                        .getMethod(decodeString(0, 0, 0))
                                                        .invoke(format) as Int
                                            } catch (thr: Throwable) {
                                                throw thr.cause ?: thr
                                            }
                                            when (Build.`$SwitchMap$com$discover$mpos$sdk$core$emv$tlv$Build$`[intValue]) {
                                                1 -> com.s.cn.Billing().also {
                                                    it.content = it.content?.let { content ->
                                                        content.copyOfRange(content.size - writerLength, content.size)
                                                    }
                                                }
                                                else -> com.s.cn.Billing().also {
                                                    it.content = it.content?.copyOfRange(config.offset, writerLength)
                                                }
                                            }
                                        }

                                        else -> {
                                            found
                                        }
                                    }
                                } ?: Tlv(entry.header.tag, ByteArray(entry.header.length)))

                        entry.content = tlv.content
                    }
                }

        context.proceed()
    }

    companion object {
        private val encodedNames: ByteArray? = byteArrayOf()
        private const val ENCODED_NAME_TAG = 180

        // method name used for the reflective lookup is kept encoded
        private fun decodeString(s: Short, b: Byte, i: Int): String {
            var value = 111 - b * 3
            val shift = s * 3
            val source = encodedNames
            var index = 3 - i * 2
            val out = ByteArray(7 - shift)
            val last = 6 - shift
            var pos: Int
            if (source == null) {
                pos = 0
                value = last + -value - 1
            } else {
                pos = 0
            }
            while (true) {
                index++
                out[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                pos = next
                value = value + -step - 1
            }
        }
    }
}
