package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.stripeterminal.SdkTerminalUserAgentProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderPlatformDeviceInfo
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer
import com.stripe.stripeterminal.internal.common.validators.DefaultCollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator
import com.stripe.terminal.api.PosInfoFactory
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository
import dagger.Lazy
import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.core.device.BuildValues
import com.stripe.cots.common.DefaultTtpClient
import com.stripe.cots.common.ExpiringValueFactory
import com.stripe.cots.common.NfcAntennaLogger
import com.stripe.cots.common.SimulatedTtpClient
import com.stripe.cots.common.TtpConnectionManager
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement
import com.stripe.cots.common.compatibility.PreFlightChecks
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator
import com.stripe.cots.common.compatibility.StrongBoxEnforcement
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.DefaultReaderProvider
import com.stripe.stripeterminal.ReaderProvider
import com.stripe.stripeterminal.SdkDeviceInfoProvider
import com.stripe.stripeterminal.SdkErrorReporterTagsProvider
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.TtpHardwareProvider
import com.stripe.stripeterminal.internal.common.deviceinfo.UnsupportedTtpHardwareProvider
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.AndroidRemoteReaderControllerSelector
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderController
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.RemoteReaderControllerSelector
import com.stripe.stripeterminal.internal.common.simoffline.SimulatedOfflineInterceptor
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.terminal.appinfo.ApplicationInformationProvider
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.terminalsession.observability.DefaultSdkInitializationLogger
import com.stripe.terminalsession.observability.DefaultSimulatedOfflineModeLogger
import com.stripe.terminalsession.observability.SdkInitializationLogger
import com.stripe.terminalsession.observability.SimulatedOfflineModeLogger
import com.stripe.time.Clock
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionLocaleRepository
import com.stripe.transaction.TransactionRepository
import com.stripe.uuid.UuidGenerator
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okio.FileSystem

/** The modules of the terminal's own component: what a running terminal is made of. */
class TerminalModule {
    fun provideDeviceInfoProvider(
        terminalStatusManager: TerminalStatusManager,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    ): DeviceInfoProvider = SdkDeviceInfoProvider(terminalStatusManager, readerDeviceInfoFactory)

    fun provideSdkInitializationLogger(
        appDataAbsolutePath: String,
        fileSystem: FileSystem,
        loggerFactory: LoggerFactory,
        structuredEventLogger: StructuredEventLogger,
    ): SdkInitializationLogger = DefaultSdkInitializationLogger(
        appDataAbsolutePath,
        fileSystem,
        loggerFactory.create(SdkInitializationLogger::class),
        structuredEventLogger,
    )

    fun provideSimulatedOfflineModeRepository() = SimulatedOfflineModeRepository()

    fun provideSimulatedOfflineModeHelper(repository: SimulatedOfflineModeRepository) =
        SimulatedOfflineModeHelper(repository)

    fun provideSimulatedOfflineInterceptor(helper: SimulatedOfflineModeHelper): Interceptor =
        SimulatedOfflineInterceptor(helper)

    /** The active reader as the hardware layer knows it. */
    @JvmName("provideReaderProvider\$terminalsdk_internal_common_modules_sdkmanager")
    internal fun provideReaderProvider(terminalStatusManager: TerminalStatusManager): ReaderProvider =
        DefaultReaderProvider(terminalStatusManager)

    fun provideProxyListenerFactory(loggerFactory: LoggerFactory) = ProxyReaderListenerFactory(loggerFactory)

    /** IP readers, and readers handed off to another app when the device has them. */
    fun provideRemoteReaderControllerSelector(
        ipReaderController: IpReaderController,
        handoffReaderController: RemoteReaderController,
    ): RemoteReaderControllerSelector = AndroidRemoteReaderControllerSelector(ipReaderController, handoffReaderController)

    fun provideBarcodeScannerModelTransformer() = BarcodeScannerModelTransformer()

    fun provideKmpTerminalExceptionTransformer() = TerminalKmpExceptionTransformer()

    fun provideNextActionsImageProvider(
        @Suppress("UNUSED_PARAMETER") settingsRepository: SettingsRepository,
        @Suppress("UNUSED_PARAMETER") specsRepository: PaymentMethodSpecsRepository,
    ) = NextActionsImageProvider()

    fun provideTerminalUserAgentProvider(
        posInfoFactory: PosInfoFactory,
        terminalStatusManager: TerminalStatusManager,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    ): TerminalUserAgentProvider = SdkTerminalUserAgentProvider(posInfoFactory, terminalStatusManager, readerDeviceInfoFactory)

    fun provideSimulatedOfflineModeLogger(structuredEventLogger: StructuredEventLogger, clock: Clock): SimulatedOfflineModeLogger =
        DefaultSimulatedOfflineModeLogger(structuredEventLogger, clock)
}

/** Tap to Pay: the real client when the app holds the Tap to Pay service, and the simulated one. */
class TtpModule {
    /** True when the Tap to Pay service is part of the app. */
    fun isTtpAdapterIncluded(context: Context): Boolean = try {
        Class.forName(TtpConnectionManager.TTP_SERVICE_CLASS, false, context.classLoader)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun provideStrongBoxEnforcement(defaultStrongBoxEnforcement: DefaultStrongBoxEnforcement): StrongBoxEnforcement =
        defaultStrongBoxEnforcement

    fun providePreFlightKeyGenerator(
        context: Context,
        buildValues: BuildValues,
        strongBoxEnforcement: StrongBoxEnforcement,
        loggerFactory: LoggerFactory,
    ) = PreFlightKeyGenerator(context, buildValues, strongBoxEnforcement, loggerFactory)

    fun providePreFlightChecks(
        context: Context,
        appScope: CoroutineScope,
        buildValues: BuildValues,
        loggerFactory: LoggerFactory,
        keyGenerator: PreFlightKeyGenerator,
    ) = PreFlightChecks(context, appScope, buildValues, loggerFactory, keyGenerator)

    /** The service runs only in an app that holds it; elsewhere the client has nothing to bind. */
    fun provideDefaultTtpClient(
        context: Context,
        isTtpIncluded: Boolean,
        preFlightChecks: PreFlightChecks,
        dispatcher: CoroutineDispatcher,
        loggerFactory: LoggerFactory,
    ): DefaultTtpClient? = if (isTtpIncluded) {
        DefaultTtpClient(
            context,
            preFlightChecks,
            TtpConnectionManager(context, dispatcher),
            loggerFactory.create(DefaultTtpClient::class),
        )
    } else {
        null
    }

    fun provideSimulatedTtpClient(
        context: Context,
        isTtpIncluded: Boolean,
        preFlightChecks: PreFlightChecks,
        simulatorConfigurationRepository: SimulatorConfigurationRepository,
        dispatcher: CoroutineDispatcher,
        loggerFactory: LoggerFactory,
    ) = SimulatedTtpClient(context, isTtpIncluded, preFlightChecks, simulatorConfigurationRepository, dispatcher, loggerFactory)

    /**
     * The Tap to Pay adapter over the real client; none when the app holds no Tap to Pay service.
     * The adapter speaks in the card's language when it gives one.
     */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun provideTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        defaultTtpClient: DefaultTtpClient?,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        loggerFactory: LoggerFactory,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository,
    ): TtpAdapter? = defaultTtpClient?.let {
        TtpAdapter(it, terminalStatusManager, sessionTokenRepository, transactionRepository, appScope, loggerFactory)
    }

    /** The Tap to Pay adapter over the simulated client. */
    @Suppress("LongParameterList", "UNUSED_PARAMETER")
    fun provideSimulatedTtpAdapter(
        applicationInformationProvider: ApplicationInformationProvider,
        simulatedTtpClient: SimulatedTtpClient,
        terminalStatusManager: TerminalStatusManager,
        activeConnectionTypeProvider: ActiveConnectionTypeProvider,
        featureFlagsRepository: FeatureFlagsRepository,
        appScope: CoroutineScope,
        nfcAntennaLogger: NfcAntennaLogger,
        loggerFactory: LoggerFactory,
        settingsRepository: SettingsRepository,
        transactionRepository: TransactionRepository,
        expiringValueFactory: ExpiringValueFactory,
        sessionTokenRepository: SessionTokenRepository,
        localeConfigRepository: LocaleConfigRepository,
        transactionLocaleRepository: TransactionLocaleRepository,
    ): TtpAdapter =
        TtpAdapter(simulatedTtpClient, terminalStatusManager, sessionTokenRepository, transactionRepository, appScope, loggerFactory)
}

object AdapterModule {
    fun provideActiveConnectionTypeProvider(
        terminalStatusManager: TerminalStatusManager,
        readerActivationInfoProvider: ReaderActivationInfoProvider,
    ) = ActiveConnectionTypeProvider(terminalStatusManager, readerActivationInfoProvider)

    fun provideResetPaymentStateRepository(uuidGenerator: UuidGenerator) = ResetPaymentStateRepository(uuidGenerator)

    /** The status manager keeps no transactions of its own; [transactionRepository] holds them. */
    fun provideTerminalStatusManager(
        listener: TerminalListener,
        @Suppress("UNUSED_PARAMETER") transactionRepository: TransactionRepository,
        scope: CoroutineScope,
        loggerFactory: LoggerFactory,
    ) = TerminalStatusManager(listener, scope, loggerFactory)
}

object ConnectionTokenModule {
    fun provideDefaultConnectionTokenRepository(
        tokenProvider: ConnectionTokenProvider,
        epochProvider: () -> Long,
        executor: ExecutorService,
        loggerFactory: LoggerFactory,
        connectionTokenFetchTimeoutMs: Long,
    ) = DefaultConnectionTokenRepository(tokenProvider, epochProvider, executor, loggerFactory, connectionTokenFetchTimeoutMs)
}

object DefaultConnectionTokenManagementModule {
    fun provideEpochProvider(): () -> Long = System::currentTimeMillis

    fun provideSingleThreadExecutorService(): ExecutorService = Executors.newSingleThreadExecutor()
}

object ValidatorModule {
    fun provideDefaultCollectPaymentMethodOperationValidator() = DefaultCollectPaymentMethodOperationValidator()

    fun provideDefaultTipEligibleValidator(loggerFactory: LoggerFactory) = DefaultTipEligibleValidator(loggerFactory)
}

object ReaderPollingModule {
    fun provideDefaultReaderInfoPoller(dispatcher: CoroutineDispatcher, clock: Clock, loggerFactory: LoggerFactory) =
        DefaultReaderInfoPoller(dispatcher, clock, loggerFactory)

    fun provideDefaultReaderPollingManager(
        batteryOperationFactoryLazy: Lazy<ReaderBatteryInfoOperationFactory>,
        rssiOperationFactoryLazy: Lazy<ReaderRssiInfoOperationFactory>,
        terminalOperationExecutorLazy: Lazy<TerminalOperationExecutor>,
        readerInfoPoller: ReaderInfoPoller,
        statusManager: TerminalStatusManager,
        scope: CoroutineScope,
    ) = DefaultReaderPollingManager(
        batteryOperationFactoryLazy,
        rssiOperationFactoryLazy,
        terminalOperationExecutorLazy,
        readerInfoPoller,
        statusManager,
        scope,
    )
}

object SdkPlatformDeviceInfoModule {
    @JvmName("provideReaderPlatformDeviceInfo\$terminalsdk_internal_common_modules_sdkmanager")
    internal fun provideReaderPlatformDeviceInfo(
        statusManager: TerminalStatusManager,
        ttpHardwareProvider: TtpHardwareProvider,
        readerDeviceInfoFactory: ReaderDeviceInfoFactory,
    ) = ReaderPlatformDeviceInfo(statusManager, ttpHardwareProvider, readerDeviceInfoFactory)

    /** Tap to Pay hardware is not described by this build. */
    @JvmName("provideTtpHardwareProvider\$terminalsdk_internal_common_modules_sdkmanager")
    internal fun provideTtpHardwareProvider(@Suppress("UNUSED_PARAMETER") buildValues: BuildValues): TtpHardwareProvider =
        UnsupportedTtpHardwareProvider()
}

class ErrorReporterModule {
    fun provideErrorReporter(context: Context, errorReporterTagsProvider: ErrorReporterTagsProvider) =
        ErrorReporter(context, errorReporterTagsProvider)

    fun provideErrorReporterTagsProvider(
        appScope: CoroutineScope,
        terminalStatusManager: TerminalStatusManager,
    ): ErrorReporterTagsProvider = SdkErrorReporterTagsProvider(appScope, terminalStatusManager)
}
