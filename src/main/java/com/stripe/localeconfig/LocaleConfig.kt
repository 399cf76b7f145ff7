package com.stripe.localeconfig

/** Which language the reader speaks to the customer in. */
sealed class LocaleConfig {
    /** Always this locale (a language tag such as "fr-CA"). */
    data class HardcodedLocale(val locale: String) : LocaleConfig()

    /** The card's preferred language when it gives one. */
    data object CardLanguagePreferenceIfAvailable : LocaleConfig()
}
