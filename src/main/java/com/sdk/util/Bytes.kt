@file:JvmName("Bytes")

package com.sdk.util

import com.s.dq.ByteConverter

/** The byte read as an unsigned number, 0..255 (Java callers: Bytes.toUnsigned). */
@JvmName("toUnsigned")
fun Byte.toUnsignedInt(): Int = ByteConverter.unsignedByte(this)
