package com.stripe.offlinemode

import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.proto.model.offline_mode.LocalSessionToken
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LocalSessionTokenCipherTest {
    private val cipher = LocalSessionTokenCipher(
        Cipher.getInstance("AES/GCM/NoPadding"),
        KeyGenerator.getInstance("AES").apply { init(256) }.generateKey(),
    )
    private val token = LocalSessionToken(
        account_id = "acct_1",
        serial_number = "SN1",
        device_type = "TAP_TO_PAY",
        token = "secret",
        created_at = 1_700_000_000_000,
        id = 7,
    )

    @Test
    fun `a token comes back from its encrypted row, and a row with changed columns is refused`() {
        val entity = cipher.encrypt(token)
        assertEquals("SN1", entity.serialNumber)
        assertEquals(token, cipher.decrypt(entity))

        assertThrows(IllegalStateException::class.java) { cipher.decrypt(entity.copy(serialNumber = "SN2")) }
    }
}
