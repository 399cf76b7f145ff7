package com.stripe.offlinemode.storage

import java.time.Instant

/** A stored row whose message bytes are encrypted; id is the row's key. */
interface OfflineEncryptedEntity {
    val id: Long
    val data: ByteArray
    val encryptionIV: ByteArray
}

/**
 * A stored local session token: the encrypted message, and in plain columns the fields that
 * look it up.
 */
data class LocalSessionTokenEntity(
    val accountId: String,
    val serialNumber: String,
    val deviceType: String,
    override val data: ByteArray,
    override val encryptionIV: ByteArray,
    val created: Instant,
    override val id: Long,
) : OfflineEncryptedEntity {
    override fun equals(other: Any?) = other is LocalSessionTokenEntity &&
        accountId == other.accountId && serialNumber == other.serialNumber && deviceType == other.deviceType &&
        data.contentEquals(other.data) && encryptionIV.contentEquals(other.encryptionIV) &&
        created == other.created && id == other.id

    override fun hashCode() = listOf(accountId, serialNumber, deviceType, data.contentHashCode(), created, id).hashCode()
}
