package com.s.licensemodel

import com.lorlatec.odadata.RecoveredData
import com.s.parser.PayloadReader

/**
 * A public-key certificate recovered with its signer's key, split into its fields: header 6A,
 * format, the owner's identifier (mode bytes: 4 for an issuer, 10 for an ICC's application PAN),
 * expiry date, serial number, hash and public-key algorithm indicators, public-key length,
 * exponent length, the public key's leftmost digits, the 20-byte hash result and trailer BC.
 */
class LicensePayload(private val bytes: ByteArray, private val reader: PayloadReader, mode: Int) : RecoveredData {
    private var offset = 0
    private val header = next(1)
    val firstPart = next(1)
    val licenseKey = next(mode)
    val expiry = next(2)
    val fourthPart = next(3)
    val fifthPart = next(1)
    val flags = next(1)
    val seventhPart = next(1)
    val eighthPart = next(1)
    val ninthPart = next(bytes.size - offset - 21)
    val expectedDigest = next(20)
    private val trailer = next(1)

    /** The public key's leading part: its leftmost digits without the BB padding after a short key. */
    val keyPrefix: ByteArray = ninthPart.copyOf(minOf(ninthPart.size, (seventhPart.firstOrNull()?.toInt() ?: 0) and 0xFF))

    private fun next(size: Int): ByteArray = reader.slice(bytes, offset, offset + size).also { offset += size }

    override fun headerBytes() = header

    override fun primaryBytes() = firstPart

    override fun trailerBytes() = trailer
}
