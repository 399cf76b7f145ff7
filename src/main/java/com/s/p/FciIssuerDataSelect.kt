/*
 * Holds an issuer-data tag, a value and extra TLV items; toString hands formatting to
 * ObjectFormatter.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.Clearable
import com.shared.util.ObjectFormatter

internal data class FciIssuerDataSelect(var tag: Tlv,
                                        var value: Tlv,
                                        val items: List<Tlv>) : Clearable {

    override fun toString(): String {
        return ObjectFormatter.format(this)
    }


    /**
     * The items list itself is kept, and only its elements are cleared.
     */
    override fun clear() {
        tag.clear()
        value.clear()
        items.forEach { it.clear() }
    }
}
