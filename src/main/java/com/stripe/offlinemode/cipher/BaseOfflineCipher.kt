package com.stripe.offlinemode.cipher

import com.squareup.wire.Message
import com.stripe.offlinemode.storage.OfflineEncryptedEntity
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.IvParameterSpec

/**
 * Encrypts Wire messages into stored entities and back. Only the message bytes are encrypted;
 * fields that also stand in plain columns are checked against the decrypted message, so a row
 * whose columns were changed is refused.
 */
abstract class BaseOfflineCipher<M : Message<M, *>, E : OfflineEncryptedEntity>(
    private val cipher: Cipher,
    private val key: Key,
) {
    /** Names the entity in error messages. */
    abstract val entityName: String

    protected abstract fun buildEncryptedEntity(message: M, encryptedData: ByteArray, encryptionIV: ByteArray): E

    protected abstract fun decode(encoded: ByteArray, id: Long): M

    /** Pairs of a plain column and the decrypted message's field that must be equal. */
    protected abstract fun getCommonFields(entity: E, message: M): List<Pair<Any?, Any?>>

    fun encrypt(message: M): E = synchronized(cipher) {
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encrypted = cipher.doFinal(message.encode())
        buildEncryptedEntity(message, encrypted, cipher.iv)
    }

    fun decrypt(entity: E): M {
        val decoded = synchronized(cipher) {
            val parameters = if (cipher.algorithm.contains("GCM", ignoreCase = true)) {
                GCMParameterSpec(GCM_TAG_BITS, entity.encryptionIV)
            } else {
                IvParameterSpec(entity.encryptionIV)
            }
            cipher.init(Cipher.DECRYPT_MODE, key, parameters)
            cipher.doFinal(entity.data)
        }
        val message = decode(decoded, entity.id)
        check(getCommonFields(entity, message).all { (column, field) -> column == field }) {
            "Stored $entityName ${entity.id} does not match its encrypted data"
        }
        return message
    }

    private companion object {
        const val GCM_TAG_BITS = 128
    }
}
