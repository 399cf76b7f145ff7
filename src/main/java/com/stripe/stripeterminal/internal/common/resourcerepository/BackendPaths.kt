package com.stripe.stripeterminal.internal.common.resourcerepository

/**
 * The SDK backend's REST paths, in one place: the repositories call them and the backend's
 * stand-in serves them. Bodies are JSON; answers are JSON objects, errors `{"error": {...}}`.
 */
object BackendPaths {
    /** The setting (a system property, else an environment variable) that holds the base URL. */
    const val BASE_URL_SETTING = "terminal.backend.url"
    const val BASE_URL_ENV = "TERMINAL_BACKEND_URL"

    const val CONNECTION_TOKENS = "/v1/terminal/connection_tokens"
    const val ACTIVATE_READER = "/v1/terminal/readers/activate"
    const val LOCATIONS = "/v1/terminal/locations"
    const val PAYMENT_INTENTS = "/v1/payment_intents"
    const val REFUNDS = "/v1/terminal/refunds"
    const val GIFT_CARDS = "/v1/terminal/gift_cards"

    fun location(id: String) = "$LOCATIONS/$id"
    fun paymentIntent(id: String) = "$PAYMENT_INTENTS/$id"
    fun confirmPaymentIntent(id: String) = "$PAYMENT_INTENTS/$id/confirm"
    fun cancelPaymentIntent(id: String) = "$PAYMENT_INTENTS/$id/cancel"
    fun capturePaymentIntent(id: String) = "$PAYMENT_INTENTS/$id/capture"
    fun deactivateGiftCard(id: String) = "$GIFT_CARDS/$id/deactivate"

    /** A client secret reads `<payment intent id>_secret_<random>`. */
    fun paymentIntentIdOf(clientSecret: String) = clientSecret.substringBefore("_secret_")

    fun baseUrl(): String =
        System.getProperty(BASE_URL_SETTING)
            ?: System.getenv(BASE_URL_ENV)
            ?: error("The SDK backend's base URL is not set ($BASE_URL_SETTING or $BASE_URL_ENV)")
}
