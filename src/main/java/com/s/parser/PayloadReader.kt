package com.s.parser

import com.lorlatec.types.ByteAccessor

/** Reads the fields of recovered data; a field past the data's end comes out short or empty. */
class PayloadReader : ByteAccessor {
    override fun slice(bytes: ByteArray, from: Int, to: Int): ByteArray {
        val start = from.coerceIn(0, bytes.size)
        return bytes.copyOfRange(start, to.coerceIn(start, bytes.size))
    }
}
