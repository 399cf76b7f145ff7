package com.sdk.status

import com.s.ds.ByteSequence

/**
 * The Transaction Status Information (tag 9B): two bytes of flags telling which functions the
 * terminal performed.
 */
class TransactionStatusInformation : ByteSequence(size = 2) {
    /** The first byte. */
    @JvmField
    val gate = byteInfoList[0]
}
