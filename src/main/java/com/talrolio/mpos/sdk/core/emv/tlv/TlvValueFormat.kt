/*
 * Pairs a Tlv with the ValueFormat chosen for it.
 */
package com.talrolio.mpos.sdk.core.emv.tlv

data class TlvValueFormat(val tlv: Tlv, val format: ValueFormat) {

    override fun toString(): String {
        return "TlvValueFormat(tlv=$tlv, format=$format)"
    }
}
