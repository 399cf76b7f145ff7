package com.lorlatec.codec

import com.s.dq.ByteCodec
import com.s.dq.ByteConverter

/** The bytes as hex text. */
fun ByteArray.toHex(): String = ByteCodec.toHex(this)

/** The byte read unsigned (0..255). */
fun Byte.toUnsignedInt(): Int = ByteConverter.unsignedByte(this)

/** A data object's length as hex text, in the BER form it has on the card. */
fun Int.toHexDigits(): String = ByteCodec.toHex(ByteConverter.encodeBerLength(this))
