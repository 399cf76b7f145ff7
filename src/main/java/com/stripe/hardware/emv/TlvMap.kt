package com.stripe.hardware.emv

/**
 * EMV data objects keyed by their tag in upper-case hex, values in hex.
 */
data class TlvMap(val entries: Map<String, String>) {
    /**
     * The card's Language Preference (tag 5F2D): two-letter ISO 639 codes in order of
     * preference, or null when the card gives none.
     */
    val languagePreferences: List<String>?
        get() = entries[LANGUAGE_PREFERENCE]
            ?.chunked(2)
            ?.map { it.toInt(16).toChar() }
            ?.joinToString("")
            ?.chunked(2)
            ?.map { it.lowercase() }

    companion object {
        const val LANGUAGE_PREFERENCE = "5F2D"
    }
}
