/*
 * Builds the singleton repositories this SDK uses to reach resources, and binds ResourceRepository
 * to ProxyResourceRepository. ProxyResourceRepository combines a direct router with a
 * RemoteReaderResourceRepository. That remote-reader repository gets its auth from
 * ActivationAuthRepository, which in turn uses connection tokens, locally stored session tokens
 * and a simulated-offline flow. The local session token repository is built from the offline
 * database's DAO plus a cipher and key that are each fetched once from their providers.
 */
package com.stripe.stripeterminal.dagger

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.jvmcore.dagger.IO
import com.stripe.jvmcore.logging.HealthLogger
import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logwriter.LogWriter
import com.stripe.offlinemode.cipher.LocalSessionTokenCipher
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider
import com.stripe.offlinemode.cipher.OfflineCipherProvider
import com.stripe.offlinemode.helpers.OfflineConfigHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.offlinemode.storage.OfflineDatabase
import com.stripe.offlinemode.storage.OfflineDatabaseProvider
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.AndroidLocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DefaultActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.TransactionRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import java.security.Key
import javax.crypto.Cipher
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module(
    includes = [ResourceRepositoryModule.Bindings::class]
)
internal object ResourceRepositoryModule {
    /**
     * Being a singleton, this one instance is also what callers get when they inject
     * ResourceRepository, through the binding below.
     */
    @Singleton
    @Provides
    fun provideProxyResourceRepository(
        remoteReaderResourceRepository: RemoteReaderResourceRepository,
        directResourceRepository: DirectResourceRepositoryRouter
    ): ProxyResourceRepository = ProxyResourceRepository(
        directResourceRepository = directResourceRepository,
        remoteReaderResourceRepository = remoteReaderResourceRepository
    )

    /**
     * The proxy controller is passed as the generic remoteReaderController, so remote reader calls
     * from this repository go through ProxyRemoteReaderController.
     */
    @Singleton
    @Provides
    fun provideRemoteReaderResourceRepository(
        proxyRemoteReaderController: ProxyRemoteReaderController,
        activationAuthRepository: ActivationAuthRepository,
        loggerFactory: LoggerFactory
    ): RemoteReaderResourceRepository = RemoteReaderResourceRepository(
        remoteReaderController = proxyRemoteReaderController,
        activationAuthRepository = activationAuthRepository,
        loggerFactory = loggerFactory
    )

    @Singleton
    @Provides
    fun provideOnlineDirectResourceRepository(
        apiClient: ApiClient,
        chargeAttemptManager: ChargeAttemptManager,
        statusManager: TerminalStatusManager,
        transactionRepository: TransactionRepository,
        connectionTokenRepository: ConnectionTokenRepository,
        apiRequestFactory: ApiRequestFactory,
        offlineConfigHelper: OfflineConfigHelper,
        offlineDiscreteLogger: HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>,
        logWriter: LogWriter,
        @IO dispatcher: CoroutineDispatcher,
        readerActivationInfoProvider: ReaderActivationInfoProvider,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        loggerFactory: LoggerFactory
    ): OnlineDirectResourceRepository = OnlineDirectResourceRepository(
        apiClient,
        chargeAttemptManager,
        statusManager,
        transactionRepository,
        connectionTokenRepository,
        apiRequestFactory,
        offlineConfigHelper,
        offlineDiscreteLogger,
        logWriter,
        dispatcher,
        readerActivationInfoProvider,
        activeConnectionTypeProvider,
        loggerFactory
    )

    @Singleton
    @Provides
    fun provideLocalSessionTokenRepository(
        offlineDatabaseProvider: OfflineDatabaseProvider,
        cipherProvider: OfflineCipherProvider,
        keyProvider: OfflineAesKeyProvider,
        offlineKeyValueStore: OfflineKeyValueStore,
        loggerFactory: LoggerFactory
    ): LocalSessionTokenRepository {
        // The database is only resolved from the provider when it is first read
        val offlineDatabase: OfflineDatabase by offlineDatabaseProvider
        // The cipher and key are fetched once here and held by the resulting singleton for its
        // whole life.
        val cipher: Cipher = cipherProvider.get()
        val key: Key = keyProvider.get()
        // The Android implementation is returned as the interface, so anything injecting
        // LocalSessionTokenRepository receives it; offlineDatabase is first read on the next line,
        // which resolves the database while this provider runs.
        return AndroidLocalSessionTokenRepository(
            offlineDatabase.localSessionTokenDao(),
            LocalSessionTokenCipher(cipher, key),
            offlineKeyValueStore,
            loggerFactory.create(AndroidLocalSessionTokenRepository::class)
        )
    }

    /**
     * The offline flag is passed as a lambda, so simulatedOfflineModeFlow() is called whenever
     * DefaultActivationAuthRepository invokes it, not when this provider runs.
     */
    @Singleton
    @Provides
    fun provideActivationAuthRepository(
        connectionTokenRepository: ConnectionTokenRepository,
        localSessionTokenRepository: LocalSessionTokenRepository,
        simulatedOfflineModeRepository: SimulatedOfflineModeRepository,
        loggerFactory: LoggerFactory
    ): ActivationAuthRepository = DefaultActivationAuthRepository(
        connectionTokenRepository = connectionTokenRepository,
        localSessionTokenRepository = localSessionTokenRepository,
        isTestModeOfflineFlow = { simulatedOfflineModeRepository.simulatedOfflineModeFlow() },
        loggerFactory = loggerFactory
    )

    @Module
    interface Bindings {
        // @Binds needs no factory body; since ProxyResourceRepository is scoped @Singleton,
        // injecting either type yields the same instance.
        @Binds
        fun bindResourceRepository(proxyResourceRepository: ProxyResourceRepository): ResourceRepository
    }
}
