/*
 * Publishes fixed sets of java.util.Locale values that callers can test a locale against. Each set
 * is built from the standard Locale constants plus named constants parsed from BCP 47 tags at the
 * bottom of the object. The set getters run on every access, so each read builds a fresh set, and
 * the constants are already initialised by the time any getter runs.
 */
package com.stripe.core.locale

import java.util.Locale

public object SupportedLocales {
    /**
     * Union of the two sets below, with duplicates collapsed by Set semantics. Every entry in
     * shopify also appears in base, so this currently holds the same 56 locales as base.
     */
    public val all: Set<Locale>
        get() = base + shopify

    /**
     * Because this is a getter and not a stored initialiser, it can name RUSSIAN and SERBIAN,
     * which are declared after it, without seeing them as null during object initialisation.
     * Membership uses Locale.equals, which compares language, country, script and variant exactly.
     * For example, a lookup with en-US misses even though Locale.ENGLISH ("en") and Locale.UK
     * (en-GB) are both here.
     */
    public val base: Set<Locale>
        get() = setOf(
            ARABIC,
            BASQUE,
            BENGALI,
            BULGARIAN,
            Locale.CANADA,
            Locale.CANADA_FRENCH,
            CATALAN,
            Locale.CHINA,
            CHINESE_HONG_KONG,
            CROATIAN,
            CZECH,
            DANISH,
            DUTCH,
            Locale.ENGLISH,
            ESTONIAN,
            FILIPINO,
            FINNISH,
            Locale.FRENCH,
            GALICIAN,
            Locale.GERMAN,
            GREEK,
            GUJARATI,
            HINDI,
            HUNGARIAN,
            Locale.ITALIAN,
            Locale.JAPANESE,
            KANNADA,
            Locale.KOREAN,
            LATVIAN,
            LITHUANIAN,
            MALAY,
            MALAYALAM,
            MALTESE,
            MARATHI,
            NORWEGIAN_BOKMAL,
            ORIYA,
            POLISH,
            PORTUGUESE_BRAZIL,
            PORTUGUESE_PORTUGAL,
            PUNJABI,
            RUSSIAN,
            ROMANIAN_MOLDAVIAN,
            SERBIAN,
            SLOVAK,
            SLOVENIAN,
            SPANISH,
            SPANISH_LATIN_AMERICA,
            SWEDISH,
            Locale.TAIWAN,
            TAMIL,
            TELUGU,
            THAI,
            TURKISH,
            Locale.UK,
            VIETNAMESE,
            WELSH
        )

    /**
     * Locales defined by Shopify.
     */
    public val shopify: Set<Locale>
        get() = setOf(
            Locale.CANADA,
            Locale.CANADA_FRENCH,
            Locale.CHINA,
            CZECH,
            DANISH,
            DUTCH,
            Locale.ENGLISH,
            FINNISH,
            Locale.FRENCH,
            Locale.GERMAN,
            Locale.ITALIAN,
            Locale.JAPANESE,
            Locale.KOREAN,
            NORWEGIAN_BOKMAL,
            POLISH,
            PORTUGUESE_BRAZIL,
            PORTUGUESE_PORTUGAL,
            SPANISH,
            SWEDISH,
            Locale.TAIWAN,
            THAI,
            TURKISH,
            VIETNAMESE
        )

    /**
     * Tags are parsed once when the object is initialised. A tag with only a language, such as
     * "eu", yields a Locale with an empty country, so it matches only region-less locales.
     */
    val ARABIC: Locale = Locale.forLanguageTag("ar-SA")
    val BASQUE: Locale = Locale.forLanguageTag("eu")
    val BENGALI: Locale = Locale.forLanguageTag("bn")
    val BULGARIAN: Locale = Locale.forLanguageTag("bg")
    val CATALAN: Locale = Locale.forLanguageTag("ca")
    val CHINESE_HONG_KONG: Locale = Locale.forLanguageTag("zh-HK")
    val CROATIAN: Locale = Locale.forLanguageTag("hr")
    val CZECH: Locale = Locale.forLanguageTag("cs")
    val DANISH: Locale = Locale.forLanguageTag("da")
    val DUTCH: Locale = Locale.forLanguageTag("nl")
    val ESTONIAN: Locale = Locale.forLanguageTag("et")
    val FILIPINO: Locale = Locale.forLanguageTag("fil")
    val FINNISH: Locale = Locale.forLanguageTag("fi")
    val GALICIAN: Locale = Locale.forLanguageTag("gl")
    val GREEK: Locale = Locale.forLanguageTag("el")
    val GUJARATI: Locale = Locale.forLanguageTag("gu")
    val HINDI: Locale = Locale.forLanguageTag("hi")
    val HUNGARIAN: Locale = Locale.forLanguageTag("hu")
    val KANNADA: Locale = Locale.forLanguageTag("kn")
    val LATVIAN: Locale = Locale.forLanguageTag("lv")
    val LITHUANIAN: Locale = Locale.forLanguageTag("lt")
    val MALAY: Locale = Locale.forLanguageTag("ms")
    val MALAYALAM: Locale = Locale.forLanguageTag("ml")
    val MALTESE: Locale = Locale.forLanguageTag("mt")
    val MARATHI: Locale = Locale.forLanguageTag("mr")
    val NORWEGIAN_BOKMAL: Locale = Locale.forLanguageTag("nb")
    val ORIYA: Locale = Locale.forLanguageTag("or")
    val POLISH: Locale = Locale.forLanguageTag("pl")
    val PORTUGUESE_BRAZIL: Locale = Locale.forLanguageTag("pt-BR")
    val PORTUGUESE_PORTUGAL: Locale = Locale.forLanguageTag("pt-PT")
    val PUNJABI: Locale = Locale.forLanguageTag("pa")
    val ROMANIAN_MOLDAVIAN: Locale = Locale.forLanguageTag("ro")
    val SLOVAK: Locale = Locale.forLanguageTag("sk")
    val SLOVENIAN: Locale = Locale.forLanguageTag("sl")
    val SPANISH: Locale = Locale.forLanguageTag("es")
    /**
     * "419" is a numeric region code, so this Locale has language "es" and country "419". It is
     * not equal to SPANISH.
     */
    val SPANISH_LATIN_AMERICA: Locale = Locale.forLanguageTag("es-419")
    val SWEDISH: Locale = Locale.forLanguageTag("sv")
    val TAMIL: Locale = Locale.forLanguageTag("ta")
    val TELUGU: Locale = Locale.forLanguageTag("te")
    val THAI: Locale = Locale.forLanguageTag("th")
    val TURKISH: Locale = Locale.forLanguageTag("tr")
    val VIETNAMESE: Locale = Locale.forLanguageTag("vi")
    val WELSH: Locale = Locale.forLanguageTag("cy")

    /**
     * Declared apart from the list above, yet both are read by base.
     */
    val RUSSIAN: Locale = Locale.forLanguageTag("ru")
    val SERBIAN: Locale = Locale.forLanguageTag("sr")
}
