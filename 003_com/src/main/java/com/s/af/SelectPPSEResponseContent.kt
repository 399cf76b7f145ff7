package com.s.af

import com.sdk.fci.FciTemplate
import com.s.p.ProprietaryTemplateDataPpse

data class SelectPPSEResponseContent(
    val content: FciTemplate<ProprietaryTemplateDataPpse>?
) {
    /**
     * Labels the field fciTemplate instead of using the generated property name.
     */
    override fun toString() = "SelectPPSEResponseContent(fciTemplate=$content)"
}
