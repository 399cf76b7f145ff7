package com.stripe.offlinemode.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import java.time.Instant

/** The offline mode's database in the app's private storage: the readers' local session tokens. */
class OfflineDatabase(context: Context) : SQLiteOpenHelper(context, NAME, null, VERSION) {
    private val localSessionTokens = SqliteLocalSessionTokenDao()

    fun localSessionTokenDao(): LocalSessionTokenDao = localSessionTokens

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE $TOKENS (id INTEGER PRIMARY KEY AUTOINCREMENT, account_id TEXT NOT NULL, " +
                "serial_number TEXT NOT NULL, device_type TEXT NOT NULL, data BLOB NOT NULL, " +
                "encryption_iv BLOB NOT NULL, created INTEGER NOT NULL, " +
                "UNIQUE (account_id, serial_number, device_type) ON CONFLICT REPLACE)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    /** One row per reader of an account: a new token replaces the reader's last one. */
    private inner class SqliteLocalSessionTokenDao : LocalSessionTokenDao {
        override suspend fun insert(entity: LocalSessionTokenEntity) {
            val values = ContentValues().apply {
                // A message without an id gets the next row id.
                if (entity.id != 0L) put("id", entity.id)
                put("account_id", entity.accountId)
                put("serial_number", entity.serialNumber)
                put("device_type", entity.deviceType)
                put("data", entity.data)
                put("encryption_iv", entity.encryptionIV)
                put("created", entity.created.toEpochMilli())
            }
            writableDatabase.insertOrThrow(TOKENS, null, values)
        }

        override suspend fun getByDeviceAndAccount(serialNumber: String, accountId: String, deviceType: String) =
            query(
                "serial_number = ? AND account_id = ? AND device_type = ?",
                arrayOf(serialNumber, accountId, deviceType),
                "created DESC, id DESC",
                "1",
            ).firstOrNull()

        override suspend fun getCountByAccount(accountId: String): Int =
            readableDatabase.rawQuery("SELECT COUNT(*) FROM $TOKENS WHERE account_id = ?", arrayOf(accountId)).use {
                it.moveToFirst()
                it.getInt(0)
            }

        override suspend fun getOldestByAccount(accountId: String, limit: Int) =
            query("account_id = ?", arrayOf(accountId), "created ASC, id ASC", limit.toString())

        override suspend fun deleteByIds(ids: List<Long>) {
            if (ids.isEmpty()) return
            val marks = ids.joinToString(",") { "?" }
            writableDatabase.delete(TOKENS, "id IN ($marks)", ids.map { it.toString() }.toTypedArray())
        }

        private fun query(where: String, args: Array<String>, orderBy: String, limit: String) =
            readableDatabase.query(TOKENS, null, where, args, null, null, orderBy, limit).use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.toEntity() else null }.toList()
            }

        private fun Cursor.toEntity() = LocalSessionTokenEntity(
            accountId = getString(getColumnIndexOrThrow("account_id")),
            serialNumber = getString(getColumnIndexOrThrow("serial_number")),
            deviceType = getString(getColumnIndexOrThrow("device_type")),
            data = getBlob(getColumnIndexOrThrow("data")),
            encryptionIV = getBlob(getColumnIndexOrThrow("encryption_iv")),
            created = Instant.ofEpochMilli(getLong(getColumnIndexOrThrow("created"))),
            id = getLong(getColumnIndexOrThrow("id")),
        )
    }

    private companion object {
        const val NAME = "stripe_offline.db"
        const val VERSION = 1
        const val TOKENS = "local_session_token"
    }
}

/** Opens the offline database the first time it is read, not when the graph is built. */
class OfflineDatabaseProvider(context: Context) : Lazy<OfflineDatabase> by lazy({ OfflineDatabase(context) })
