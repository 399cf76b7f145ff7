/*
 * Pairs an application's label and priority TLVs and clears both of them together.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.Clearable

internal data class CardApplication(val applicationLabel: Tlv,
                                    val applicationPriority: Tlv) : Clearable {
    override fun clear() {
        applicationLabel.clear()
        applicationPriority.clear()
    }
}
