/*
 * Sends the stripe, SDK RPC and reader RPC session tokens from the repository to the TTP service,
 * using empty strings for missing tokens; any failure is logged, not thrown.
 */
package com.stripe.stripeterminal.internal.common.adapter

internal suspend fun TtpAdapter.pushSessionTokens() {
    runCatching {
        ttpServiceClient.updateSessionTokens(
            sessionTokenRepository.stripeSessionToken.orEmpty(),
            sessionTokenRepository.sdkRpcSessionToken.orEmpty(),
            sessionTokenRepository.readerRpcSessionToken.orEmpty(),
        )
    }.onFailure {
        logger.e("Failed to push session tokens to TTP: $it")
    }
}
