/*
 * Wraps issuer script command bytes, built from raw bytes, a hex string or a Tlv's encoded bytes.
 * Equality and hashing use the array contents, and clear zero-fills the array in place.
 */
package com.talrolio.mpos.sdk.data.external

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dq.ByteConverter
import com.sdk.codec.ByteArrayConvertible
import java.util.Arrays

data class IssuerScriptCommands(private val content: ByteArray = ByteArray(0)) : ByteArrayConvertible {

    constructor(s: String) : this(ByteConverter.hexToBytes(s))

    constructor(tlv: Tlv) : this(tlv.toByteArray())

    /**
     * Set once at construction, so it stays true after clear, which zeroes the bytes but keeps the
     * length.
     */
    val isAvailable: Boolean = content.isNotEmpty()

    override fun toHexString(): String = ByteArrayConvertible.hexOf(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IssuerScriptCommands

        if (!Arrays.equals(content, other.content)) return false
        if (isAvailable != other.isAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(content)
        result = 31 * result + isAvailable.hashCode()
        return result
    }

    fun clear() {
        content.fill(0)
    }

    override fun toString(): String {
        return "IssuerScriptCommands(content=${Arrays.toString(content)})"
    }

    /**
     * Returns the backing array itself, so writes by the caller and a later clear affect each
     * other.
     */
    override fun toByteArray(): ByteArray = content
}
