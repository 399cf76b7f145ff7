/*
 * Wraps optional PPSE issuer data; clear clears it, then nulls the reference.
 */
package com.s.p

import com.sdk.serialization.Clearable

internal data class ProprietaryTemplateDataPpse(var fciIssuerData: FciIssuerDataPpse? = null) : Clearable {
    override fun clear() {
        fciIssuerData?.clear()
        fciIssuerData = null
    }
}
