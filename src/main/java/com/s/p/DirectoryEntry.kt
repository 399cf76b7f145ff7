/*
 * Groups one directory entry's TLVs with its card application, and clearing cascades into every
 * TLV and into the nested application.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.Clearable

internal data class DirectoryEntry(val adfName: Tlv,
                                   val cardApplication: CardApplication,
                                   val kernelIdentifier: Tlv,
                                   val extendedSelection: Tlv,
                                   private val orderInData: Int) : Clearable {
    /**
     * orderInData is an Int, not a Clearable, so clearing leaves it unchanged.
     */
    override fun clear() {
        adfName.clear()
        cardApplication.clear()
        kernelIdentifier.clear()
        extendedSelection.clear()
    }
}
