@file:JvmName("Bytes")

package com.sdk.util

/** The byte read as an unsigned number, 0..255 (Java callers: Bytes.toUnsigned). */
@JvmName("toUnsigned")
fun Byte.toUnsignedInt(): Int = toInt() and 0xFF
