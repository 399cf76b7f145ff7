/*
 * Saves and reads per-reader local session tokens, scoped to the account ID held in the offline
 * key-value store. Storing builds a LocalSessionToken proto, encrypts it into an entity, inserts
 * it, then trims the account's entries to a fixed cap. Reading fetches the entity by serial
 * number, account and device name and decrypts it back to the token string. Both paths log
 * failures and swallow them rather than throwing.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.storage.LocalSessionTokenDao
import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import com.stripe.proto.model.offline_mode.LocalSessionToken
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Android implementation of LocalSessionTokenRepository that stores encrypted tokens through
 * LocalSessionTokenDao, looked up by account, device type and serial number.
 */
internal class AndroidLocalSessionTokenRepository(
    private val localSessionTokenDao: LocalSessionTokenDao,
    private val localSessionTokenCipher: LocalSessionTokenCipher,
    private val offlineKeyValueStore: OfflineKeyValueStore,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : LocalSessionTokenRepository {

    override suspend fun storeToken(serialNumber: String, deviceType: DeviceType, token: String) {
        // Without an account ID there is nothing to scope the token under, so storage is skipped
        // with a warning instead of failing.
        val accountId =
            offlineKeyValueStore.getAccountId()
                ?: run {
                    logger.w("Cannot store token: account ID not set")
                    return
                }

        try {
            // created_at is stamped with the current wall-clock time in milliseconds.
            val tokenProto =
                LocalSessionToken(
                    account_id = accountId,
                    serial_number = serialNumber,
                    device_type = deviceType.deviceName,
                    token = token,
                    created_at = System.currentTimeMillis()
                )
            // The cast expects the cipher to return a LocalSessionTokenEntity; any other type
            // throws ClassCastException, which the catch below logs.
            val tokenEntity = localSessionTokenCipher.encrypt(tokenProto) as LocalSessionTokenEntity
            localSessionTokenDao.insert(tokenEntity)
            logger.i("Stored local session token for reader", "serialNumber" to serialNumber)
            // Eviction runs only after a successful insert, so the new token counts toward the
            // cap. Eviction failures are caught inside it and do not undo the insert.
            evictOldTokensIfNeeded(accountId)
        } catch (e: Exception) {
            logger.e("Failed to store local session token", e)
        }
    }

    override suspend fun getToken(serialNumber: String, deviceType: DeviceType): String? {
        // With no account ID no lookup is possible, so null is returned, as in storeToken.
        val accountId =
            offlineKeyValueStore.getAccountId()
                ?: run {
                    logger.w("Cannot get token: account ID not set")
                    return null
                }

        try {
            val tokenEntity =
                localSessionTokenDao.getByDeviceAndAccount(
                    serialNumber,
                    accountId,
                    deviceType.deviceName
                ) ?: run {
                    logger.d("No local session token found")
                    return null
                }

            // Lookup, decryption or cast failures are caught below and also return null, so
            // callers cannot tell them apart from an absent token.
            return (localSessionTokenCipher.decrypt(tokenEntity) as LocalSessionToken).token
        } catch (e: Exception) {
            logger.e("Failed to get local session token", e)
            return null
        }
    }

    /**
     * Removes oldest entries if the account exceeds MAX_TOKENS_PER_ACCOUNT.
     */
    private suspend fun evictOldTokensIfNeeded(accountId: String) {
        try {
            // With 1003 tokens for the account, toRemove is 3 and the three oldest entries are
            // fetched; at 1000 or fewer nothing is removed.
            val count = localSessionTokenDao.getCountByAccount(accountId)
            if (count <= MAX_TOKENS_PER_ACCOUNT) {
                return
            }

            val toRemove = count - MAX_TOKENS_PER_ACCOUNT
            val oldest = localSessionTokenDao.getOldestByAccount(accountId, toRemove)
            if (oldest.isNotEmpty()) {
                // Entities are decrypted only to log what is removed. One that fails to decrypt is
                // left out of the log but is still deleted, because the ids come from the raw
                // entities.
                val decryptedForLogging =
                    oldest.mapNotNull { entity ->
                        try {
                            val token = localSessionTokenCipher.decrypt(entity) as LocalSessionToken
                            Triple(token.serial_number, token.device_type, token.token)
                        } catch (e: Exception) {
                            logger.e("Failed to decrypt token for logging during eviction", e)
                            null
                        }
                    }
                // The token value goes through redactLocalSessionToken before logging, so it is
                // not written in full.
                decryptedForLogging.forEach { (serial, deviceType, token) ->
                    logger.i(
                        "Evicting local session token",
                        "account" to accountId,
                        "serial" to serial,
                        "deviceType" to deviceType,
                        "token" to LocalSessionTokenRepository.redactLocalSessionToken(token)
                    )
                }

                val ids = oldest.map { it.id }
                localSessionTokenDao.deleteByIds(ids)

                logger.i(
                    "Evicted old local session tokens",
                    "numEvicted" to toRemove,
                    "account" to accountId
                )
            }
        } catch (e: Exception) {
            logger.e("Failed to evict old local session tokens", e)
        }
    }

    companion object {
        /**
         * Once an account holds more than this many tokens, each insert removes the excess oldest
         * entries.
         */
        private const val MAX_TOKENS_PER_ACCOUNT = 1000
    }
}
