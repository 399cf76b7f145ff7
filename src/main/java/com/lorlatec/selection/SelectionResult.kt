/*
 * Internal holder for up to three optional TLVs, an optional ProprietaryTemplateDataSelect and a
 * flag. Defaults of null or false let callers name only what they set.
 */
package com.lorlatec.selection

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.shared.util.ObjectFormatter
import com.s.p.ProprietaryTemplateDataSelect

internal data class SelectionResult(
        @JvmField val tlv: Tlv? = null,
        @JvmField val selection: ProprietaryTemplateDataSelect? = null,
        @JvmField val secondTlv: Tlv? = null,
        @JvmField val tertiaryTlv: Tlv? = null,
        @JvmField val flag: Boolean = false) {
    override fun toString(): String = ObjectFormatter.format(this)
}
