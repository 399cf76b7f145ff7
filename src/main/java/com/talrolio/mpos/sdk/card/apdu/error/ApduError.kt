package com.talrolio.mpos.sdk.card.apdu.error

/**
 * A card response whose status word is not success: the raw response bytes, the status word taken
 * from their last two bytes.
 */
open class ApduError(val bytes: ByteArray?) {

    /** SW1 SW2 as one number, or -1 when there was no response at all. */
    val statusWord: Int = bytes?.takeIf { it.size >= 2 }
        ?.let { ((it[it.size - 2].toInt() and 0xFF) shl 8) or (it[it.size - 1].toInt() and 0xFF) } ?: -1

    /** The card has no such file or record (6A82, 6A83). */
    val isContentMissing: Boolean get() = statusWord == 0x6A82 || statusWord == 0x6A83

    override fun toString(): String = "${javaClass.simpleName}(statusWord=${Integer.toHexString(statusWord)})"
}
