/*
 * Wraps a five-byte ByteSequence and exposes single bits of its first two bytes as named flags:
 * each getter reads a bit through ByteInfo.isSet and each setter writes it through ByteInfo.set.
 * The five ByteInfo views are looked up from byteInfoList once, when the object is built, using
 * the fixed indexes in the companion object.
 */
package com.lorlatec.device

import com.s.dn.ByteInfo
import com.s.ds.ByteSequence

class DeviceFlags : ByteSequence(size = 5) {
    /**
     * Each cast throws ClassCastException if the element at that index is not a ByteInfo.
     */
    val firstByteFlags = byteInfoList[firstByteIndex] as ByteInfo
    val secondByteFlags = byteInfoList[secondByteIndex] as ByteInfo
    val thirdByteFlags = byteInfoList[thirdByteIndex] as ByteInfo
    val fourthByteFlags = byteInfoList[fourthByteIndex] as ByteInfo
    private val fifthByteFlags = byteInfoList[fifthByteIndex] as ByteInfo

    val isEighthSet
        get() = firstByteFlags.isSet(ByteInfo.Bit.EIGHTH)

    fun setEighthSet(isEightSet: Boolean) =
        firstByteFlags.set(ByteInfo.Bit.EIGHTH, isEightSet)

    /**
     * Only turns the bit on; the sixth and third bits have no member here that clears them.
     */
    fun setSixthSet() =
        firstByteFlags.set(ByteInfo.Bit.SIXTH, true)

    val isFifthSet
        get() = secondByteFlags.isSet(ByteInfo.Bit.FIFTH)

    val isThirdSet
        get() = firstByteFlags.isSet(ByteInfo.Bit.THIRD)

    fun setThirdSet() =
        firstByteFlags.set(ByteInfo.Bit.THIRD, true)

    fun setFifthSet(isFifthSet: Boolean) =
        secondByteFlags.set(ByteInfo.Bit.FIFTH, isFifthSet)

    private companion object {
        private const val firstByteIndex = 0
        private const val secondByteIndex = 1
        private const val thirdByteIndex = 2
        private const val fourthByteIndex = 3
        private const val fifthByteIndex = 4
    }
}
