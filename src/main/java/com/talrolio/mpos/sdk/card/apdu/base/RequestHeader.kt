package com.talrolio.mpos.sdk.card.apdu.base

import com.sdk.codec.ByteArrayConvertible

/**
 * The four header bytes of a command APDU: class, instruction and the two parameters.
 */
class RequestHeader(
    private val cla: Int,
    private val ins: Int,
    private val p1: Int,
    private val p2: Int
) : ByteArrayConvertible {
    override fun toByteArray(): ByteArray = byteArrayOf(cla.toByte(), ins.toByte(), p1.toByte(), p2.toByte())

    override fun toString(): String = toHexString()
}
