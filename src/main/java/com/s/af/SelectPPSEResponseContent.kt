/*
 * Holds the parsed reply to a PPSE select as an optional FCI template; toString labels it
 * fciTemplate.
 */
package com.s.af

import com.s.p.FciTemplate
import com.s.p.ProprietaryTemplateDataPpse

internal data class SelectPPSEResponseContent(
    val content: FciTemplate<ProprietaryTemplateDataPpse>?
) {
    override fun toString() = "SelectPPSEResponseContent(fciTemplate=$content)"
}
