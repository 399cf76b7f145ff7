package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.offlinemode.storage.AndroidOfflineKeyValueStore
import com.stripe.offlinemode.storage.OfflineDatabaseProvider
import com.stripe.stripeterminal.dagger.DaggerDefaultSdkDependenciesComponent
import com.stripe.stripeterminal.dagger.ResourceRepositoryModule
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import com.stripe.stripeterminal.internal.common.activation.ActivationAuthType
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.stripeterminal.log.LogLevel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalSessionTokenActivationTest {
    /** Tokens are stored encrypted in the offline database, the last one of a reader kept. */
    @Test
    fun `a reader's stored local session token activates it only in simulated offline mode`() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("com.stripe.offlinemode", 0).edit().putString("account_id", "acct_1").commit()
        val sdk = DaggerDefaultSdkDependenciesComponent.factory().create(context, LogLevel.INFO)
        val loggerFactory = sdk.loggerFactoryProvider.create(sdk.logLevelProvider)
        val tokens = ResourceRepositoryModule.provideLocalSessionTokenRepository(
            OfflineDatabaseProvider(context), OfflineCipherProvider(), OfflineAesKeyProvider(context),
            AndroidOfflineKeyValueStore(context), loggerFactory,
        )
        tokens.storeToken("SN1", DeviceType.TAP_TO_PAY_DEVICE, "lst_first")
        tokens.storeToken("SN1", DeviceType.TAP_TO_PAY_DEVICE, "lst_second")
        val offline = SimulatedOfflineModeRepository()
        val auth = ResourceRepositoryModule.provideActivationAuthRepository(
            object : ConnectionTokenRepository {
                override fun getConnectionToken() = "pst_1"
            },
            tokens, offline, loggerFactory,
        )

        assertEquals(ActivationAuthType.ConnectionToken("pst_1"), auth.getActivationAuth("SN1", DeviceType.TAP_TO_PAY_DEVICE))
        offline.configuration = SimulatedOfflineModeConfiguration.FULL_OFFLINE
        assertEquals(ActivationAuthType.LocalSessionToken("lst_second"), auth.getActivationAuth("SN1", DeviceType.TAP_TO_PAY_DEVICE))
        assertEquals(ActivationAuthType.ConnectionToken("pst_1"), auth.getActivationAuth("SN2", DeviceType.TAP_TO_PAY_DEVICE))
    }
}
