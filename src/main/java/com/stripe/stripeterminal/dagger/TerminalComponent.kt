package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer
import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.Dispatcher
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory
import com.stripe.core.connectivity.cellular.CellularNetworkCallback
import com.stripe.core.connectivity.ethernet.EthernetNetworkCallback
import com.stripe.core.connectivity.wifi.WifiNetworkCallback
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler
import com.stripe.core.storage.RoomDbHelper
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.currency.CurrencyFormatter
import com.stripe.forms.SimulatedReaderResultMaker
import com.stripe.forms.logger.FormsIntegrationLogger
import com.stripe.forms.validation.CollectInputsSdkParametersValidator
import com.stripe.hardware.DeviceInfoProvider
import com.stripe.jvmcore.client.AwsOkHttpClientProvider
import com.stripe.jvmcore.environment.TerminalUserAgentProvider
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer
import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer
import com.stripe.jvmcore.logging.ObservabilityFeatureFlags
import com.stripe.logwriter.ProxyLogWriter
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.paymentcollection.PaymentCollectionLocaleManager
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.readerconnection.ConnectionManager
import com.stripe.stripeterminal.ReaderProvider
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider
import com.stripe.stripeterminal.external.callable.TerminalListener
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderPlatformDeviceInfo
import com.stripe.stripeterminal.internal.common.log.ErrorReporter
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository
import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository
import com.stripe.stripeterminal.internal.common.validators.DefaultCollectPaymentMethodOperationValidator
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator
import com.stripe.terminal.tokenrepositories.SessionTokenRepository
import com.stripe.terminalsession.observability.SdkInitializationLogger
import com.stripe.transaction.ChargeAttemptManager
import com.stripe.transaction.SettingsRepository
import com.stripe.transaction.TransactionRepository
import okhttp3.Interceptor

/**
 * What a running terminal is made of, built over the SDK's default dependencies for one app
 * listener and connection token provider; DaggerTerminalComponent implements it.
 */
interface TerminalComponent {
    val terminalStatusManager: TerminalStatusManager
    val activeConnectionTypeProvider: ActiveConnectionTypeProvider
    val connectionTokenRepository: DefaultConnectionTokenRepository
    val resetPaymentStateRepository: ResetPaymentStateRepository
    val sessionTokenRepository: SessionTokenRepository
    val transactionRepository: TransactionRepository
    val settingsRepository: SettingsRepository

    /** The adapter over the Tap to Pay service; null when the app holds no Tap to Pay service. */
    val ttpAdapter: TtpAdapter?
    val simulatedTtpAdapter: TtpAdapter
    val simulatorConfigurationRepository: SimulatorConfigurationRepository
    val deviceInfoProvider: DeviceInfoProvider
    val readerProvider: ReaderProvider
    val sdkInitializationLogger: SdkInitializationLogger
    val simulatedOfflineModeRepository: SimulatedOfflineModeRepository
    val simulatedOfflineModeHelper: SimulatedOfflineModeHelper
    val simulatedOfflineInterceptor: Interceptor
    val acceptLanguageInterceptor: Interceptor
    val proxyReaderListenerFactory: ProxyReaderListenerFactory
    val errorReporterTagsProvider: ErrorReporterTagsProvider
    val paymentCollectionLocaleManager: PaymentCollectionLocaleManager

    /** How readers activate: a connection token, or a stored local session token when offline. */
    val activationAuthRepository: ActivationAuthRepository

    /** The SDK's backend, reached directly or through the remote reader in use. */
    val proxyResourceRepository: ProxyResourceRepository

    /** The charge attempts that the backend client records and the payment operations read. */
    val chargeAttemptManager: ChargeAttemptManager

    /** What the terminal's operations and readers use beside. */
    val barcodeScannerModelTransformer: BarcodeScannerModelTransformer
    val kmpTerminalExceptionTransformer: TerminalKmpExceptionTransformer
    val nextActionsImageProvider: NextActionsImageProvider
    val terminalUserAgentProvider: TerminalUserAgentProvider
    val collectPaymentMethodOperationValidator: DefaultCollectPaymentMethodOperationValidator
    val tipEligibleValidator: DefaultTipEligibleValidator
    val paymentCollectionSettingsRepository: com.stripe.paymentcollection.SettingsRepository
    val paymentCollectionTransactionRepository: com.stripe.paymentcollection.TransactionRepository
    val errorReporter: ErrorReporter
    val readerPollingManager: DefaultReaderPollingManager
    val readerPlatformDeviceInfo: ReaderPlatformDeviceInfo
    val connectionManager: ConnectionManager

    /** The reader feature flags that the terminal's operations read. */
    val readerFeatureFlagsProvider: ReaderFeatureFlagsProvider
    val featureFlagsRepository: com.stripe.jvmcore.featureflag.FeatureFlagsRepository
    val readerFeatureFlags: ReaderFeatureFlags
    val observabilityFeatureFlags: ObservabilityFeatureFlags
    val shouldUploadBbposDebugLog: Boolean

    /** Logging, storage, connectivity and the reader's configuration. */
    val currencyFormatter: CurrencyFormatter
    val proxyLogWriter: ProxyLogWriter
    val roomDbHelper: RoomDbHelper
    val cardChoiceSelectionLogger: CardChoiceSelectionLogger
    val cellularConfigurationFactory: CellularConfigurationFactory
    val cellularNetworkCallback: CellularNetworkCallback
    val ethernetNetworkCallback: EthernetNetworkCallback
    val wifiNetworkCallback: WifiNetworkCallback
    val configurationHandler: ConfigurationHandler

    /** Collect inputs: the forms' checks, and the reader's answers in the SDK's models. */
    val collectInputsKmpModelTransformer: CollectInputsKmpModelTransformer
    val collectInputsParametersTransformer: CollectInputsParametersTransformer
    val collectInputsSdkParametersValidator: CollectInputsSdkParametersValidator
    val formsIntegrationLogger: FormsIntegrationLogger
    val simulatedReaderResultMaker: SimulatedReaderResultMaker

    /** The monitor of the SDK's own log uploads: its records, events and flags. */
    val onDiskMonitorLogRepository: OnDiskMonitorLogRepository
    val monitorLogEventFactory: MonitorLogEventFactory
    val monitorLogSystemFeatureFlagRepository: MonitorLogSystemFeatureFlagRepository
    val awsOkHttpClientProvider: AwsOkHttpClientProvider

    /** The SDK's own logs: collected, batched and sent to the client logger service. */
    val kmpClientLoggerApi: KmpClientLoggerApi
    val monitorLogSystem: MonitorLogSystem
    val logEventDispatcher: Dispatcher<LogEvent>
    val proxyEventPbDispatcher: Dispatcher<ProxyEventPb>
    val proxySpanPbDispatcher: Dispatcher<ProxySpanPb>
    val proxyEventPbCollector: Collector<ProxyEventPb>
    val proxySpanPbCollector: Collector<ProxySpanPb>

    fun interface Factory {
        fun create(
            sdkDependencies: DefaultSdkDependenciesComponent,
            androidContext: Context,
            terminalListener: TerminalListener,
            connectionTokenProvider: ConnectionTokenProvider,
            appDataAbsolutePath: String,
            connectionTokenFetchTimeoutMs: Long,
        ): TerminalComponent
    }
}
