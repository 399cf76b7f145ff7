package com.stripe.offlinemode.cipher

import android.content.Context
import java.io.File
import java.security.Key
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.SecretKeySpec

/** A new cipher for the offline mode's stored data: AES in GCM mode. */
class OfflineCipherProvider {
    fun get(): Cipher = Cipher.getInstance(TRANSFORMATION)

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}

/**
 * The offline mode's AES key: made once, then kept in the app's private no-backup storage, so
 * data stored in one run is read in the next.
 */
class OfflineAesKeyProvider(context: Context) {
    private val file = File(context.noBackupFilesDir, KEY_FILE)

    @Synchronized
    fun get(): Key {
        if (!file.exists()) {
            val key = KeyGenerator.getInstance(ALGORITHM).apply { init(KEY_BITS) }.generateKey()
            file.writeBytes(key.encoded)
        }
        return SecretKeySpec(file.readBytes(), ALGORITHM)
    }

    private companion object {
        const val KEY_FILE = "offline_aes_key"
        const val ALGORITHM = "AES"
        const val KEY_BITS = 256
    }
}
