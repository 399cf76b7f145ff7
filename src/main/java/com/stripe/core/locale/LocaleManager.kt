package com.stripe.core.locale

import java.util.Locale

/** Knows the languages that the SDK's screens are written in. */
class LocaleManager @JvmOverloads constructor(private val supportedLocales: Set<Locale> = SupportedLocales.all) {
    /** The first of [languagePreferences] (ISO 639 codes, as a card gives them) that a supported locale speaks, or null. */
    fun getFirstSupportedLanguage(languagePreferences: List<String>): String? =
        languagePreferences.firstOrNull { preference -> supportedLocales.any { it.language.equals(preference, ignoreCase = true) } }
}
