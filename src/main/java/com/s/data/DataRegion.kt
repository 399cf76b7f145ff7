/*
 * Holds a byte array with a DataLength and compares them by value: equality and hashing use the
 * array contents rather than the array identity, so two regions with equal bytes and equal lengths
 * match.
 */
package com.s.data

import com.s.dt.DataLength
import java.util.Arrays

class DataRegion(
    private val dataBytes: ByteArray? = null,
    private val dataLength: DataLength? = DataLength()
) {
    /**
     * Returns the held array itself, so a caller's changes show up in this region.
     */
    fun getDataBytes(): ByteArray? {
        return dataBytes
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataRegion) {
            return false
        }
        val region = other
        return Arrays.equals(dataBytes, region.dataBytes) && dataLength == region.dataLength
    }

    override fun hashCode(): Int {
        var result = Arrays.hashCode(dataBytes)
        result = 31 * result + dataLength.hashCode()
        return result
    }

    override fun toString(): String {
        return ("DataRegion(dataBytes=" + dataBytes.contentToString()
                + ", dataLength=" + dataLength + ")")
    }
}
