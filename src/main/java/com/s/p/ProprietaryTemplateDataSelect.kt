/*
 * Collects optional application, PDOL, language, code-table, preferred-name and issuer-data parts,
 * each defaulting to null so they can be filled in one at a time.
 */
package com.s.p

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.Clearable
import com.shared.util.ObjectFormatter

internal data class ProprietaryTemplateDataSelect(var application: CardApplication? = null,
                                                  var pdol: Tlv? = null,
                                                  var languagePreference: Tlv? = null,
                                                  var issuerCodeTableIndex: Tlv? = null,
                                                  var applicationPreferredName: Tlv? = null,
                                                  var fciIssuerData: FciIssuerDataSelect? = null) : Clearable {

    /**
     * Formatting goes through ObjectFormatter, as in FciIssuerDataSelect.
     */
    override fun toString(): String {
        return ObjectFormatter.format(this)
    }

    /**
     * Null parts are skipped, and unlike the PPSE variant, the references stay set after clearing.
     */
    override fun clear() {
        application?.clear()
        pdol?.clear()
        languagePreference?.clear()
        issuerCodeTableIndex?.clear()
        applicationPreferredName?.clear()
        fciIssuerData?.clear()
    }
}
