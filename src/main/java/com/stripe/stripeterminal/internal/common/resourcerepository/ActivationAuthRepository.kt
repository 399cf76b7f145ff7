package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Stores and gives back the session tokens that let a reader work offline, per reader. */
interface LocalSessionTokenRepository {
    suspend fun storeToken(serialNumber: String, deviceType: DeviceType, token: String)

    suspend fun getToken(serialNumber: String, deviceType: DeviceType): String?

    companion object {
        /** Enough of a token to tell two apart in a log, never the whole. */
        fun redactLocalSessionToken(token: String): String = token.take(8) + "…"
    }
}

interface ActivationAuthRepository {
    fun getActivationAuth(serialNumber: String, deviceType: DeviceType): ActivationAuthType
}

/**
 * A connection token, unless the simulated offline mode is on and the reader has a stored local
 * session token.
 */
class DefaultActivationAuthRepository(
    private val connectionTokenRepository: ConnectionTokenRepository,
    private val localSessionTokenRepository: LocalSessionTokenRepository,
    private val isTestModeOfflineFlow: () -> Flow<Boolean>,
    loggerFactory: LoggerFactory,
) : ActivationAuthRepository {
    private val logger = loggerFactory.create(DefaultActivationAuthRepository::class)

    override fun getActivationAuth(serialNumber: String, deviceType: DeviceType): ActivationAuthType = runBlocking {
        val local = if (isTestModeOfflineFlow().first()) localSessionTokenRepository.getToken(serialNumber, deviceType) else null
        if (local != null) {
            logger.d("activating with a local session token", "token" to LocalSessionTokenRepository.redactLocalSessionToken(local))
            ActivationAuthType.LocalSessionToken(local)
        } else {
            ActivationAuthType.ConnectionToken(connectionTokenRepository.getConnectionToken())
        }
    }
}
