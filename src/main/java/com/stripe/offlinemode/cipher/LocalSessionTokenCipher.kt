/*
 * Converts a LocalSessionToken message to and from its encrypted storage entity, using the cipher
 * and key handed to BaseOfflineCipher. buildEncryptedEntity copies the token's id, account, serial
 * number, device type and creation time into plain columns next to the encrypted bytes and IV.
 * decode rebuilds the message from encoded bytes. getCommonFields lines up entity and message
 * values field by field.
 */
package com.stripe.offlinemode.cipher

import com.stripe.offlinemode.storage.LocalSessionTokenEntity
import com.stripe.proto.model.offline_mode.LocalSessionToken
import java.security.Key
import java.time.Instant
import javax.crypto.Cipher

class LocalSessionTokenCipher(
    cipher: Cipher,
    key: Key
) : BaseOfflineCipher<LocalSessionToken, LocalSessionTokenEntity>(cipher, key) {
    override val entityName = "local_session_token"

    override fun buildEncryptedEntity(
        message: LocalSessionToken,
        encryptedData: ByteArray,
        encryptionIV: ByteArray,
    ) = LocalSessionTokenEntity(
        accountId = message.account_id,
        serialNumber = message.serial_number,
        deviceType = message.device_type,
        data = encryptedData,
        encryptionIV = encryptionIV,
        created = Instant.ofEpochMilli(message.created_at),
        id = message.id
    )

    override fun decode(
        encoded: ByteArray,
        id: Long
    ): LocalSessionToken {
        // The id comes from the caller, not from the encoded bytes, so the returned token always
        // carries the id passed in.
        return LocalSessionToken.ADAPTER.decode(encoded).copy(id = id)
    }

    override fun getCommonFields(
        entity: LocalSessionTokenEntity,
        message: LocalSessionToken
    ): List<Pair<Any?, Any?>> {
        // created is compared in epoch milliseconds, the same unit buildEncryptedEntity reads
        // created_at in, so a value of 1000 stored as an Instant comes back as 1000.
        return listOf(
            entity.id to message.id,
            entity.accountId to message.account_id,
            entity.serialNumber to message.serial_number,
            entity.deviceType to message.device_type,
            entity.created.toEpochMilli() to message.created_at
        )
    }
}
