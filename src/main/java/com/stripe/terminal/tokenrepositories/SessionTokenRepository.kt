package com.stripe.terminal.tokenrepositories

/**
 * The session tokens that the backend gave at the reader's activation: the backend session, and
 * the SDK's and the reader's RPC sessions. Cleared when the reader disconnects. A listener hears
 * each change of the backend session token.
 */
class SessionTokenRepository {
    fun interface TokenChangeListener {
        fun onTokenChanged()
    }

    @Volatile
    private var listener: TokenChangeListener? = null

    @Volatile var stripeSessionToken: String? = null
        set(value) {
            val changed = field != value
            field = value
            if (changed) listener?.onTokenChanged()
        }
    @Volatile var sdkRpcSessionToken: String? = null
    @Volatile var readerRpcSessionToken: String? = null

    fun setSessionTokenListener(listener: TokenChangeListener?) {
        this.listener = listener
    }

    fun clear() {
        stripeSessionToken = null
        sdkRpcSessionToken = null
        readerRpcSessionToken = null
    }
}
