package com.stripe.offlinemode.storage

import android.content.Context
import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore

/** The offline mode's small values, in the app's private preferences. */
class AndroidOfflineKeyValueStore(context: Context) : OfflineKeyValueStore {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override fun getAccountId(): String? = preferences.getString(ACCOUNT_ID, null)

    private companion object {
        const val PREFERENCES = "com.stripe.offlinemode"
        const val ACCOUNT_ID = "account_id"
    }
}
