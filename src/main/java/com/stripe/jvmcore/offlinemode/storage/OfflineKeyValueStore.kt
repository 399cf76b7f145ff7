package com.stripe.jvmcore.offlinemode.storage

/** Small values that the offline mode keeps between runs; the account whose data is stored. */
interface OfflineKeyValueStore {
    /** The account whose offline data is stored, or null before one is set. */
    fun getAccountId(): String?
}
