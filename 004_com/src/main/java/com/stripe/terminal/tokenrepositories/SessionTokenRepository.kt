package com.stripe.terminal.tokenrepositories

/**
 * The session tokens that the backend gave at the reader's activation: the backend session, and
 * the SDK's and the reader's RPC sessions. Cleared when the reader disconnects.
 */
class SessionTokenRepository {
    @Volatile var stripeSessionToken: String? = null
    @Volatile var sdkRpcSessionToken: String? = null
    @Volatile var readerRpcSessionToken: String? = null

    fun clear() {
        stripeSessionToken = null
        sdkRpcSessionToken = null
        readerRpcSessionToken = null
    }
}
