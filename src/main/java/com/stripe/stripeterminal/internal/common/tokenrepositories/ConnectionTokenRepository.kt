package com.stripe.stripeterminal.internal.common.tokenrepositories

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/** Gets connection tokens, which the backend accepts once each, from the app. */
interface ConnectionTokenRepository {
    /** A fresh token; throws TerminalException(CONNECTION_TOKEN_PROVIDER_ERROR) when the app gives none. */
    fun getConnectionToken(): String
}

/**
 * Asks the app's [tokenProvider] on [executor] and waits up to [connectionTokenFetchTimeoutMs]
 * for its answer.
 */
class DefaultConnectionTokenRepository(
    private val tokenProvider: ConnectionTokenProvider,
    private val epochProvider: () -> Long,
    private val executor: ExecutorService,
    loggerFactory: LoggerFactory,
    private val connectionTokenFetchTimeoutMs: Long,
) : ConnectionTokenRepository {
    private val logger = loggerFactory.create(DefaultConnectionTokenRepository::class)

    override fun getConnectionToken(): String {
        val started = epochProvider()
        val answer = CompletableFuture<String>()
        executor.execute {
            try {
                tokenProvider.fetchConnectionToken(object : ConnectionTokenCallback {
                    override fun onSuccess(token: String) {
                        answer.complete(token)
                    }

                    override fun onFailure(e: ConnectionTokenException) {
                        answer.completeExceptionally(e)
                    }
                })
            } catch (e: Exception) {
                answer.completeExceptionally(e)
            }
        }
        return try {
            answer.get(connectionTokenFetchTimeoutMs, TimeUnit.MILLISECONDS).also {
                if (it.isBlank()) throw ConnectionTokenException("The connection token is blank")
                logger.d("connection token fetched", "ms" to epochProvider() - started)
            }
        } catch (e: TimeoutException) {
            throw TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, "No connection token in ${connectionTokenFetchTimeoutMs}ms", e)
        } catch (e: Exception) {
            val cause = (e as? java.util.concurrent.ExecutionException)?.cause ?: e
            throw TerminalException(TerminalErrorCode.CONNECTION_TOKEN_PROVIDER_ERROR, "The app gave no connection token: ${cause.message}", cause)
        }
    }
}
