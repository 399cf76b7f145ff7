package com.stripe.stripeterminal.external.models

/**
 * Reported by the app's [com.stripe.stripeterminal.external.callable.ConnectionTokenProvider]
 * when it cannot fetch a token.
 */
class ConnectionTokenException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null,
) : Exception(message, cause)
