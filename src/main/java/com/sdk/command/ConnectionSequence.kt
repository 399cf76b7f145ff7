/*
 * Exposes the first ByteInfo of a two-entry ByteSequence and sets its SEVENTH flag.
 */
package com.sdk.command

import com.s.dn.ByteInfo
import com.s.ds.ByteSequence

class ConnectionSequence : ByteSequence(size = 2) {

    @JvmField
    val byteInfo: ByteInfo = byteInfoList[0] as ByteInfo

    fun startConnection() {
        byteInfo.set(ByteInfo.Flag.SEVENTH, true)
    }
}
