package com.stripe.offlinemode.storage

/** The stored local session tokens, one row per reader of an account. */
interface LocalSessionTokenDao {
    suspend fun insert(entity: LocalSessionTokenEntity)

    suspend fun getByDeviceAndAccount(serialNumber: String, accountId: String, deviceType: String): LocalSessionTokenEntity?

    suspend fun getCountByAccount(accountId: String): Int

    /** The [limit] rows of the account that were stored first. */
    suspend fun getOldestByAccount(accountId: String, limit: Int): List<LocalSessionTokenEntity>

    suspend fun deleteByIds(ids: List<Long>)
}
