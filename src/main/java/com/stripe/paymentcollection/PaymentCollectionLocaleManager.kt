package com.stripe.paymentcollection

/** Picks the language of the screens a collection shows. */
fun interface PaymentCollectionLocaleManager {
    /** The first of the card's preferred languages (ISO 639 codes) that the screens support, or null. */
    fun getFirstSupportedLanguage(languagePreferences: List<String>): String?
}
