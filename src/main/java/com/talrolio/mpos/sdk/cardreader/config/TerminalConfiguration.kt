/*
 * Groups a terminal's settings, such as country, capabilities, type, identifiers, tax and merchant
 * data, into one value with read-only properties and data-class equality and copy.
 */
package com.talrolio.mpos.sdk.cardreader.config

import com.s.hi.TerminalType
import com.shared.util.ObjectFormatter

/**
 * Every field is nullable; only the first five have no default, so callers must supply them, while
 * exceptionFile defaults to an empty list and the rest to null.
 */
internal data class TerminalConfiguration(
        val countryCode: String?,
        val capabilities: TerminalCapabilitiesQualifiers?,
        val terminalType: TerminalType?,
        val terminalId: String?,
        val applicationVersionNumber: String?,
        val exceptionFile: List<String>? = listOf(),
        val valueAddedTax1: String? = null,
        val valueAddedTax2: String? = null,
        val merchantCategoryCode: String? = null,
        val merchantNameAndLocation: String?=null
)
{
    /**
     * Overrides the data class default so logging or printing this shows the ObjectFormatter
     * text.
     */
    override fun toString(): String  = ObjectFormatter.format(this)
}
