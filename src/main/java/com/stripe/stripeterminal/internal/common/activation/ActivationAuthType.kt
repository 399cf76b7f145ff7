package com.stripe.stripeterminal.internal.common.activation

/** What a reader's activation is authorised by. */
sealed class ActivationAuthType {
    /** A fresh connection token from the app. */
    data class ConnectionToken(val token: String) : ActivationAuthType()

    /** A session token stored earlier, for activating while offline. */
    data class LocalSessionToken(val token: String) : ActivationAuthType()
}
