package com.stripe.terminal.tokenrepositories

/**
 * The session tokens that reader activation gives, kept for the requests that need them; the
 * listener hears of each change.
 */
class SessionTokenRepository {
    fun interface TokenChangeListener {
        fun onTokensChanged()
    }

    @Volatile
    var stripeSessionToken: String? = null
        private set

    @Volatile
    var sdkRpcSessionToken: String? = null
        private set

    @Volatile
    var readerRpcSessionToken: String? = null
        private set

    @Volatile
    private var listener: TokenChangeListener? = null

    fun setSessionTokenListener(listener: TokenChangeListener?) {
        this.listener = listener
    }

    fun update(stripeSessionToken: String?, sdkRpcSessionToken: String?, readerRpcSessionToken: String?) {
        this.stripeSessionToken = stripeSessionToken
        this.sdkRpcSessionToken = sdkRpcSessionToken
        this.readerRpcSessionToken = readerRpcSessionToken
        listener?.onTokensChanged()
    }

    fun clear() = update(null, null, null)
}
