package com.talrolio.mpos.sdk.cardreader.config

import com.s.ds.ByteSequence
import com.s.dn.ByteInfo
import com.s.dq.ByteConverter

class FormFactorIdentifier(private val byteList: List<ByteInfo> = listOf()) :
    ByteSequence(byteList, 8) {
    /**
     * First and last of the eight bytes passed to ByteSequence.
     */
    private val byteInfoIndexInitialTechnology = 0
    private val byteInfoIndexTerminalTechnology = 7
    /**
     * This holds the list element itself, not a snapshot, so the setters below write straight into
     * byteInfoList. Index 7 needs byteInfoList to hold at least eight entries.
     */
    private val terminalTechnology = byteInfoList[byteInfoIndexTerminalTechnology]
    private val initialTechnology = byteInfoList[byteInfoIndexInitialTechnology]
    /**
     * Each raw byte becomes one ByteInfo, in the same order.
     */
    constructor(bs: ByteArray) : this(bs.map { ByteInfo(it) })
    constructor(s: String) : this(ByteConverter.hexToBytes(s))

    /**
     * Creates a copy of the form factor identifier with every byte duplicated.
     * @return The copy.
     */
    fun copy(): FormFactorIdentifier {
        // The bit setters change ByteInfo objects in place, so each byte is duplicated to keep
        // edits on the copy from reaching this instance.
        return FormFactorIdentifier(this.byteInfoList.map { ByteInfo(it.byteValue()) })
    }

    // Last byte
    /**
     * Sets and retrieves bit 1 from the last byte.
     */
    var lastByteBit1: Boolean
        get() = terminalTechnology.isSet(ByteInfo.Bit.BIT_1)
        set(value) {
            terminalTechnology.set(ByteInfo.Bit.BIT_1, value)
        }
    /**
     * Sets and retrieves bit 2 from the last byte.
     */
    var lastByteBit2: Boolean
        get() = terminalTechnology.isSet(ByteInfo.Bit.BIT_2)
        set(value) {
            terminalTechnology.set(ByteInfo.Bit.BIT_2, value)
        }
    /**
     * Sets and retrieves bit 3 from the last byte.
     */
    var lastByteBit3: Boolean
        get() = terminalTechnology.isSet(ByteInfo.Bit.BIT_3)
        set(value) {
            terminalTechnology.set(ByteInfo.Bit.BIT_3, value)
        }
    /**
     * Sets and retrieves bit 4 from the last byte.
     */
    var lastByteBit4: Boolean
        get() = terminalTechnology.isSet(ByteInfo.Bit.BIT_4)
        set(value) {
            terminalTechnology.set(ByteInfo.Bit.BIT_4, value)
        }

    // First byte
    /**
     * Sets and retrieves bit 8 from the first byte.
     */
    var firstByteBit8: Boolean
        get() = initialTechnology.isSet(ByteInfo.Bit.BIT_8)
        set(value) {
            initialTechnology.set(ByteInfo.Bit.BIT_8, value)
        }
    /**
     * Sets and retrieves bit 7 from the first byte.
     */
    var firstByteBit7: Boolean
        get() = initialTechnology.isSet(ByteInfo.Bit.BIT_7)
        set(value) {
            initialTechnology.set(ByteInfo.Bit.BIT_7, value)
        }
    /**
     * Sets and retrieves bit 6 from the first byte.
     */
    var firstByteBit6: Boolean
        get() = initialTechnology.isSet(ByteInfo.Bit.BIT_6)
        set(value) {
            initialTechnology.set(ByteInfo.Bit.BIT_6, value)
        }
    /**
     * Sets and retrieves bit 5 from the first byte.
     */
    var firstByteBit5: Boolean
        get() = initialTechnology.isSet(ByteInfo.Bit.BIT_5)
        set(value) {
            initialTechnology.set(ByteInfo.Bit.BIT_5, value)
        }
}
