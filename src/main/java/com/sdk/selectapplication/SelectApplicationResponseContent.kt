/*
 * Holds the parsed FCI template from an application select. findByTag searches it in a fixed order
 * and returns the first element whose tag matches. clear wipes the template's DF name and
 * proprietary template.
 */
package com.sdk.selectapplication

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.serialization.Clearable
import com.s.p.FciTemplate
import com.s.p.ProprietaryTemplateDataSelect

internal class SelectApplicationResponseContent(val content: FciTemplate<ProprietaryTemplateDataSelect>?) : Clearable {

    override fun toString(): String =
        "SelectApplicationResponseContent(content=$content)"

    // Looks for the tag in the FCI template, then in its proprietary template and nested data.
    fun findByTag(tag: String): Tlv? {
        // If there is no template, no tag can match.
        val c = content ?: return null
        // DF name is checked first. If it matches, the proprietary template is never searched.
        if (c.dfName.tag == tag) return c.dfName
        // Without a proprietary template, only dfName can match. For example, searching for the
        // PDOL tag then returns null.
        val api = c.fciProprietaryTemplate ?: return null
        // Application label and priority come before the PDOL, so an earlier element wins if two
        // share a tag.
        api.application?.applicationLabel?.let { if (it.tag == tag) return it }
        api.application?.applicationPriority?.let { if (it.tag == tag) return it }
        api.pdol?.let { if (it.tag == tag) return it }
        api.languagePreference?.let { if (it.tag == tag) return it }
        api.issuerCodeTableIndex?.let { if (it.tag == tag) return it }
        api.applicationPreferredName?.let { if (it.tag == tag) return it }
        // Issuer data is searched last: its tag, then its value, then the first matching item.
        api.fciIssuerData?.let { data ->
            data.tag.let { if (it.tag == tag) return it }
            data.value.let { if (it.tag == tag) return it }
            data.items.firstOrNull { it.tag == tag }?.let { return it }
        }
        return null
    }

    /**
     * Only dfName and the proprietary template are cleared; a null content leaves nothing to do.
     */
    override fun clear() {
        content?.let { c ->
            c.dfName.clear()
            c.fciProprietaryTemplate?.clear()
        }
    }
}
