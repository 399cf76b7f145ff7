package com.shared.bytes

/** Overwrites card data in place with zeros, so that it doesn't stay in memory after use. */
object ByteArrayCleaner {
    @JvmStatic
    fun clear(bytes: ByteArray) = bytes.fill(0)
}
