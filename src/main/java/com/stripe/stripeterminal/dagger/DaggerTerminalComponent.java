package com.stripe.stripeterminal.dagger;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer;
import com.stripe.batchdispatcher.Collector;
import com.stripe.batchdispatcher.Dispatcher;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.collectors.LogProcessor;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory;
import com.stripe.batchdispatcher.dagger.ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory;
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule;
import com.stripe.batchdispatcher.dagger.SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory;
import com.stripe.batchdispatcher.repository.LogRepository;
import com.stripe.core.connectivity.cellular.CellInfoFetcher;
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory;
import com.stripe.core.connectivity.cellular.CellularNetworkCallback;
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider;
import com.stripe.core.connectivity.dagger.ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory;
import com.stripe.core.connectivity.dagger.ConnectivityModule_ProvideIsNetworkAvailableProviderFactory;
import com.stripe.core.connectivity.dagger.ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory;
import com.stripe.core.connectivity.dagger.ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory;
import com.stripe.core.connectivity.dagger.ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory;
import com.stripe.core.connectivity.dagger.ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory;
import com.stripe.core.connectivity.ethernet.EthernetNetworkCallback;
import com.stripe.core.connectivity.wifi.WifiNetworkCallback;
import com.stripe.core.device.BuildValues;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt$core_modules_deviceFactory;
import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;
import com.stripe.core.locale.LocaleManager;
import com.stripe.core.storage.RoomDbHelper;
import com.stripe.core.storage.dagger.AndroidStorageModule_Companion_ProvideRoomDbHelperFactory;
import com.stripe.cots.common.DefaultTtpClient;
import com.stripe.cots.common.ExpiringValueFactory;
import com.stripe.cots.common.NfcAntennaLogger;
import com.stripe.cots.common.SimulatedTtpClient;
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;
import com.stripe.crpcclient.CrpcClient;
import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.currency.CurrencyFormatter;
import com.stripe.currency.CurrencyModule_ProvideCurrencyFormatterFactory;
import com.stripe.device.DeviceInfoRepository;
import com.stripe.forms.SimulatedReaderResultMaker;
import com.stripe.forms.logger.FormsIntegrationLogger;
import com.stripe.forms.validation.CollectInputsSdkParametersValidator;
import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.hardware.emv.DomesticDebitAidsParser;
import com.stripe.hardware.reactive.dagger.ReaderConfigurationModule_ProvideConfigurationHandlerFactory;
import com.stripe.hardware.reactive.dagger.ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory;
import com.stripe.jvmcore.client.AwsOkHttpClientProvider;
import com.stripe.jvmcore.client.dagger.AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory;
import com.stripe.jvmcore.client.dagger.ClientLoggerModule_ProvideKmpClientLoggerApiFactory;
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule;
import com.stripe.jvmcore.client.dagger.HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory;
import com.stripe.jvmcore.environment.TerminalUserAgentProvider;
import com.stripe.jvmcore.factoryimage.FactoryImageHelper;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider;
import com.stripe.jvmcore.featureflag.dagger.FeatureFlagModule;
import com.stripe.jvmcore.featureflag.dagger.FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory;
import com.stripe.jvmcore.featureflag.dagger.FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory;
import com.stripe.jvmcore.featureflag.dagger.FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory;
import com.stripe.jvmcore.featureflag.dagger.FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory;
import com.stripe.jvmcore.featureflag.dagger.FeatureFlagModule_ProvidesReaderFeatureFlagsFactory;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule_ProvideCollectInputsParametersTransformerFactory;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule_ProvideFormsIntegrationLoggerFactory;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory;
import com.stripe.jvmcore.forms.dagger.JvmFormsModule_ProvideSimulatedReaderResultMakerFactory;
import com.stripe.jvmcore.forms.transform.CollectInputsKmpModelTransformer;
import com.stripe.jvmcore.forms.transform.CollectInputsParametersTransformer;
import com.stripe.jvmcore.logging.HealthLogger;
import com.stripe.jvmcore.logging.HealthLoggerBuilder;
import com.stripe.jvmcore.logging.ObservabilityFeatureFlags;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.jvmcore.storage.SharedPrefs;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.ComponentHealthLogger;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.logwriter.LogWriter;
import com.stripe.logwriter.ProxyLogWriter;
import com.stripe.logwriter.dagger.LogWriterModule_ProvideDefaultProxyLogWriterFactory;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideLogUploaderFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogScopeFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogSystemFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider;
import com.stripe.offlinemode.cipher.OfflineCipherProvider;
import com.stripe.offlinemode.helpers.UnsupportedOfflineConfigHelper;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;
import com.stripe.offlinemode.storage.AndroidOfflineKeyValueStore;
import com.stripe.offlinemode.storage.OfflineDatabaseProvider;
import com.stripe.paymentcollection.PaymentCollectionLocaleManager;
import com.stripe.paymentcollection.metrics.CardChoiceSelectionLogger;
import com.stripe.paymentcollection.metrics.dagger.PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory;
import com.stripe.proto.model.config.ReaderFeatureFlags;
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain;
import com.stripe.readerconnection.ConnectionManager;
import com.stripe.readerconnection.ReaderConnectionModule_ProvideConnectionManagerFactory;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;
import com.stripe.stripeterminal.ReaderProvider;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter;
import com.stripe.stripeterminal.internal.common.api.ApiClient;
import com.stripe.stripeterminal.internal.common.api.ApiRequestFactory;
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderPlatformDeviceInfo;
import com.stripe.stripeterminal.internal.common.deviceinfo.TtpHardwareProvider;
import com.stripe.stripeterminal.internal.common.log.ErrorReporter;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;
import com.stripe.stripeterminal.internal.common.polling.ReaderInfoPoller;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.NoRemoteReaderControllerSelector;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController;
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.BackendPaths;
import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter;
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.OnlineDirectResourceRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository;
import com.stripe.stripeterminal.internal.common.sdkmanager.BuildConfig;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExecutor;
import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.DefaultReaderPollingManager;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderRssiInfoOperationFactory;
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository;
import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer;
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository;
import com.stripe.stripeterminal.internal.common.validators.DefaultCollectPaymentMethodOperationValidator;
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.terminalsession.observability.SdkInitializationLogger;
import com.stripe.time.Clock;
import com.stripe.transaction.ChargeAttemptManager;
import com.stripe.transaction.DefaultSettingsRepository;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.TransactionRepository;
import com.stripe.uuid.dagger.UuidModule;
import com.stripe.uuid.dagger.UuidModule_ProvideUuidGeneratorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Optional;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okio.FileSystem;

/**
 * Object graph of a running terminal, written in the generated style of
 * DaggerDefaultSdkDependenciesComponent. Every binding is built once per component; what the
 * default dependencies already hold is taken from them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTerminalComponent {
  private DaggerTerminalComponent() {
  }

  public static TerminalComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TerminalComponent.Factory {
    @Override
    public TerminalComponent create(DefaultSdkDependenciesComponent sdkDependencies,
        Context androidContext, TerminalListener terminalListener,
        ConnectionTokenProvider connectionTokenProvider, String appDataAbsolutePath,
        long connectionTokenFetchTimeoutMs) {
      Preconditions.checkNotNull(sdkDependencies);
      Preconditions.checkNotNull(androidContext);
      Preconditions.checkNotNull(terminalListener);
      Preconditions.checkNotNull(connectionTokenProvider);
      Preconditions.checkNotNull(appDataAbsolutePath);
      return new TerminalComponentImpl(new TerminalModule(), new TtpModule(), new ErrorReporterModule(), new PaymentCollectionExternalModule(), new BuildValuesModule(), new SdkIntModule(), new UuidModule(), new FeatureFlagModule(), sdkDependencies, androidContext, terminalListener, connectionTokenProvider, appDataAbsolutePath, connectionTokenFetchTimeoutMs);
    }
  }

  private static final class TerminalComponentImpl implements TerminalComponent {
    /** The SDK's own preferences file. */
    private static final String SHARED_PREFS = "com.stripe.stripeterminal";

    private Provider<LoggerFactory> loggerFactoryProvider;

    private Provider<CoroutineDispatcher> ioDispatcherProvider;

    private Provider<CoroutineScope> appScopeProvider;

    private Provider<TransactionRepository> transactionRepositoryProvider;

    private Provider<TerminalStatusManager> terminalStatusManagerProvider;

    private Provider<ActiveConnectionTypeProvider> activeConnectionTypeProvider;

    private Provider<DefaultConnectionTokenRepository> connectionTokenRepositoryProvider;

    private Provider<ResetPaymentStateRepository> resetPaymentStateRepositoryProvider;

    private Provider<SessionTokenRepository> sessionTokenRepositoryProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

    private Provider<StructuredEventLogger> structuredEventLoggerProvider;

    private Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

    private Provider<BuildValues> buildValuesProvider;

    private Provider<PreFlightChecks> preFlightChecksProvider;

    private Provider<Boolean> isTtpIncludedProvider;

    private Provider<DefaultTtpClient> defaultTtpClientProvider;

    private Provider<SimulatedTtpClient> simulatedTtpClientProvider;

    private Provider<ExpiringValueFactory> expiringValueFactoryProvider;

    private Provider<TtpAdapter> ttpAdapterProvider;

    private Provider<TtpAdapter> simulatedTtpAdapterProvider;

    private Provider<DeviceInfoProvider> deviceInfoProvider;

    private Provider<ReaderProvider> readerProvider;

    private Provider<SdkInitializationLogger> sdkInitializationLoggerProvider;

    private Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider;

    private Provider<SimulatedOfflineModeHelper> simulatedOfflineModeHelperProvider;

    private Provider<Interceptor> simulatedOfflineInterceptorProvider;

    private Provider<Interceptor> acceptLanguageInterceptorProvider;

    private Provider<ProxyReaderListenerFactory> proxyReaderListenerFactoryProvider;

    private Provider<ErrorReporterTagsProvider> errorReporterTagsProvider;

    private Provider<PaymentCollectionLocaleManager> paymentCollectionLocaleManagerProvider;

    private Provider<ActivationAuthRepository> activationAuthRepositoryProvider;

    private Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

    private Provider<KmpClientLoggerApi> kmpClientLoggerApiProvider;

    private Provider<MonitorLogSystem> monitorLogSystemProvider;

    private Provider<Dispatcher<LogEvent>> logEventDispatcherProvider;

    private Provider<Dispatcher<ProxyEventPb>> proxyEventPbDispatcherProvider;

    private Provider<Dispatcher<ProxySpanPb>> proxySpanPbDispatcherProvider;

    private Provider<Collector<ProxyEventPb>> proxyEventPbCollectorProvider;

    private Provider<Collector<ProxySpanPb>> proxySpanPbCollectorProvider;

    private Provider<AwsOkHttpClientProvider> awsOkHttpClientProviderProvider;

    private Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider;

    private Provider<MonitorLogEventFactory> monitorLogEventFactoryProvider;

    private Provider<MonitorLogSystemFeatureFlagRepository> monitorLogSystemFeatureFlagRepositoryProvider;

    private Provider<CollectInputsKmpModelTransformer> collectInputsKmpModelTransformerProvider;

    private Provider<CollectInputsParametersTransformer> collectInputsParametersTransformerProvider;

    private Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider;

    private Provider<FormsIntegrationLogger> formsIntegrationLoggerProvider;

    private Provider<SimulatedReaderResultMaker> simulatedReaderResultMakerProvider;

    private Provider<ReactiveConfigurationListener> reactiveConfigurationListenerProvider;

    private Provider<ConfigurationHandler> configurationHandlerProvider;

    private Provider<CurrencyFormatter> currencyFormatterProvider;

    private Provider<ProxyLogWriter> proxyLogWriterProvider;

    private Provider<RoomDbHelper> roomDbHelperProvider;

    private Provider<CardChoiceSelectionLogger> cardChoiceSelectionLoggerProvider;

    private Provider<CellularConfigurationFactory> cellularConfigurationFactoryProvider;

    private Provider<CellularNetworkCallback> cellularNetworkCallbackProvider;

    private Provider<EthernetNetworkCallback> ethernetNetworkCallbackProvider;

    private Provider<WifiNetworkCallback> wifiNetworkCallbackProvider;

    private Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

    private Provider<ObservabilityFeatureFlags> observabilityFeatureFlagsProvider;

    private Provider<Boolean> shouldUploadBbposDebugLogProvider;

    private Provider<ChargeAttemptManager> chargeAttemptManagerProvider;

    private Provider<ProxyResourceRepository> proxyResourceRepositoryProvider;

    private Provider<BarcodeScannerModelTransformer> barcodeScannerModelTransformerProvider;

    private Provider<TerminalKmpExceptionTransformer> kmpTerminalExceptionTransformerProvider;

    private Provider<NextActionsImageProvider> nextActionsImageProviderProvider;

    private Provider<TerminalUserAgentProvider> terminalUserAgentProviderProvider;

    private Provider<DefaultCollectPaymentMethodOperationValidator> collectPaymentMethodOperationValidatorProvider;

    private Provider<DefaultTipEligibleValidator> tipEligibleValidatorProvider;

    private Provider<com.stripe.paymentcollection.SettingsRepository> paymentCollectionSettingsRepositoryProvider;

    private Provider<com.stripe.paymentcollection.TransactionRepository> paymentCollectionTransactionRepositoryProvider;

    private Provider<ErrorReporter> errorReporterProvider;

    private Provider<DefaultReaderPollingManager> readerPollingManagerProvider;

    private Provider<ReaderPlatformDeviceInfo> readerPlatformDeviceInfoProvider;

    private Provider<ConnectionManager> connectionManagerProvider;

    private TerminalComponentImpl(TerminalModule terminalModule, TtpModule ttpModule,
        ErrorReporterModule errorReporterModule,
        PaymentCollectionExternalModule paymentCollectionExternalModule, BuildValuesModule buildValuesModule,
        SdkIntModule sdkIntModule, UuidModule uuidModule, FeatureFlagModule featureFlagModule,
        DefaultSdkDependenciesComponent sdkDependencies, Context androidContext,
        TerminalListener terminalListener, ConnectionTokenProvider connectionTokenProvider,
        String appDataAbsolutePath, long connectionTokenFetchTimeoutMs) {
      initialize(terminalModule, ttpModule, errorReporterModule, paymentCollectionExternalModule, buildValuesModule, sdkIntModule, uuidModule, featureFlagModule, sdkDependencies, androidContext, terminalListener, connectionTokenProvider, appDataAbsolutePath, connectionTokenFetchTimeoutMs);
    }

    /** Order follows dependencies: a provider is assigned before any factory is handed it. */
    private void initialize(final TerminalModule terminalModule, final TtpModule ttpModule,
        final ErrorReporterModule errorReporterModule,
        final PaymentCollectionExternalModule paymentCollectionExternalModule,
        final BuildValuesModule buildValuesModule,
        final SdkIntModule sdkIntModule, final UuidModule uuidModule,
        final FeatureFlagModule featureFlagModule,
        final DefaultSdkDependenciesComponent sdkDependencies, final Context androidContext,
        final TerminalListener terminalListener,
        final ConnectionTokenProvider connectionTokenProvider, final String appDataAbsolutePath,
        final long connectionTokenFetchTimeoutMs) {
      Provider<Context> contextProvider = InstanceFactory.create(androidContext);
      // The SDK's logger factory, at the level the default dependencies were made with.
      this.loggerFactoryProvider = DoubleCheck.provider(() -> sdkDependencies.getLoggerFactoryProvider().create(sdkDependencies.getLogLevelProvider()));
      this.ioDispatcherProvider = (Provider) JvmSchedulersModule_ProvideIoDispatcherFactory.create();
      this.appScopeProvider = DoubleCheck.provider((Provider) JvmSchedulersModule_ProvideAppScopeFactory.create(ioDispatcherProvider));
      this.transactionRepositoryProvider = DoubleCheck.provider(TransactionRepository::new);
      this.terminalStatusManagerProvider = DoubleCheck.provider(AdapterModule_ProvideTerminalStatusManagerFactory.create(InstanceFactory.create(terminalListener), transactionRepositoryProvider, appScopeProvider, loggerFactoryProvider));
      this.activeConnectionTypeProvider = DoubleCheck.provider(AdapterModule_ProvideActiveConnectionTypeProviderFactory.create(terminalStatusManagerProvider, InstanceFactory.create(sdkDependencies.getReaderActivationInfoProvider())));
      this.connectionTokenRepositoryProvider = DoubleCheck.provider(ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory.create(InstanceFactory.create(connectionTokenProvider), (Provider) DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory.create(), DoubleCheck.provider(DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory.create()), loggerFactoryProvider, InstanceFactory.create(connectionTokenFetchTimeoutMs)));
      this.resetPaymentStateRepositoryProvider = DoubleCheck.provider(AdapterModule_ProvideResetPaymentStateRepositoryFactory.create(UuidModule_ProvideUuidGeneratorFactory.create(uuidModule)));
      this.sessionTokenRepositoryProvider = DoubleCheck.provider(SessionTokenRepository::new);
      this.settingsRepositoryProvider = DoubleCheck.provider(DefaultSettingsRepository::new);
      this.simulatorConfigurationRepositoryProvider = DoubleCheck.provider(SimulatorConfigurationRepository::new);
      this.structuredEventLoggerProvider = DoubleCheck.provider(StructuredEventLogger::new);
      this.localeConfigRepositoryProvider = DoubleCheck.provider(LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory.create(InstanceFactory.create(sdkDependencies.getLocaleConfigRepositoryFactory()), LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory.create(structuredEventLoggerProvider)));
      this.buildValuesProvider = DoubleCheck.provider(BuildValuesModule_ProvideBuildValuesFactory.create(buildValuesModule, BuildValuesModule_ProvideBuildValuesFactoryFactory.create(buildValuesModule, BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory.create(buildValuesModule, BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory.create(buildValuesModule)), SdkIntModule_ProvideSdkInt$core_modules_deviceFactory.create(sdkIntModule))));
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider = TtpModule_ProvideStrongBoxEnforcementFactory.create(ttpModule, () -> new DefaultStrongBoxEnforcement(buildValuesProvider.get()));
      Provider<PreFlightKeyGenerator> preFlightKeyGeneratorProvider = TtpModule_ProvidePreFlightKeyGeneratorFactory.create(ttpModule, contextProvider, buildValuesProvider, strongBoxEnforcementProvider, loggerFactoryProvider);
      this.preFlightChecksProvider = DoubleCheck.provider(TtpModule_ProvidePreFlightChecksFactory.create(ttpModule, contextProvider, appScopeProvider, buildValuesProvider, loggerFactoryProvider, preFlightKeyGeneratorProvider));
      this.isTtpIncludedProvider = DoubleCheck.provider(TtpModule_IsTtpAdapterIncludedFactory.create(ttpModule, contextProvider));
      this.defaultTtpClientProvider = DoubleCheck.provider(TtpModule_ProvideDefaultTtpClientFactory.create(ttpModule, contextProvider, isTtpIncludedProvider, preFlightChecksProvider, ioDispatcherProvider, loggerFactoryProvider));
      this.simulatedTtpClientProvider = DoubleCheck.provider(TtpModule_ProvideSimulatedTtpClientFactory.create(ttpModule, contextProvider, isTtpIncludedProvider, preFlightChecksProvider, simulatorConfigurationRepositoryProvider, ioDispatcherProvider, loggerFactoryProvider));
      this.expiringValueFactoryProvider = DoubleCheck.provider(() -> new ExpiringValueFactory(appScopeProvider.get(), new Clock()));
      Provider<ApplicationInformationProvider> applicationInformationProvider = DoubleCheck.provider(ApplicationInformationProvider::new);
      Provider<SharedPrefs> sharedPrefsProvider = DoubleCheck.provider(() -> new SharedPrefs(androidContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)));
      this.featureFlagsRepositoryProvider = DoubleCheck.provider(FeatureFlagModule_ProvideFeatureFlagsRepositoryFactory.create(featureFlagModule, sharedPrefsProvider, DoubleCheck.provider(FactoryImageHelper::new), FeatureFlagModule_ProvideDebugOnlyFeatureFlagsFactory.create(featureFlagModule, InstanceFactory.create("debug".equals(BuildConfig.BUILD_TYPE)))));
      this.readerFeatureFlagsProvider = FeatureFlagModule_ProvidesReaderFeatureFlagsFactory.create(featureFlagModule, featureFlagsRepositoryProvider);
      this.observabilityFeatureFlagsProvider = FeatureFlagModule_ProvideObservabilityFeatureFlagsFactory.create(featureFlagModule, (Provider) featureFlagsRepositoryProvider);
      this.shouldUploadBbposDebugLogProvider = FeatureFlagModule_ProvideShouldUploadBbposDebugLogFeatureFlagFactory.create(featureFlagModule, featureFlagsRepositoryProvider);
      Provider<NfcAntennaLogger> nfcAntennaLoggerProvider = DoubleCheck.provider(NfcAntennaLogger::new);
      Provider transactionLocaleRepositoryProvider = InstanceFactory.create(sdkDependencies.getTransactionLocaleRepository());
      this.ttpAdapterProvider = DoubleCheck.provider(TtpModule_ProvideTtpAdapterFactory.create(ttpModule, applicationInformationProvider, defaultTtpClientProvider, terminalStatusManagerProvider, activeConnectionTypeProvider, featureFlagsRepositoryProvider, appScopeProvider, nfcAntennaLoggerProvider, loggerFactoryProvider, settingsRepositoryProvider, transactionRepositoryProvider, expiringValueFactoryProvider, sessionTokenRepositoryProvider, localeConfigRepositoryProvider, transactionLocaleRepositoryProvider));
      this.simulatedTtpAdapterProvider = DoubleCheck.provider(TtpModule_ProvideSimulatedTtpAdapterFactory.create(ttpModule, applicationInformationProvider, simulatedTtpClientProvider, terminalStatusManagerProvider, activeConnectionTypeProvider, featureFlagsRepositoryProvider, appScopeProvider, nfcAntennaLoggerProvider, loggerFactoryProvider, settingsRepositoryProvider, transactionRepositoryProvider, expiringValueFactoryProvider, sessionTokenRepositoryProvider, localeConfigRepositoryProvider, transactionLocaleRepositoryProvider));
      this.deviceInfoProvider = DoubleCheck.provider(TerminalModule_ProvideDeviceInfoProviderFactory.create(terminalModule, terminalStatusManagerProvider, InstanceFactory.create(sdkDependencies.getReaderDeviceInfoFactoryFactory())));
      this.readerProvider = DoubleCheck.provider(TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory.create(terminalModule, terminalStatusManagerProvider));
      this.sdkInitializationLoggerProvider = DoubleCheck.provider(TerminalModule_ProvideSdkInitializationLoggerFactory.create(terminalModule, InstanceFactory.create(appDataAbsolutePath), InstanceFactory.create(FileSystem.SYSTEM), loggerFactoryProvider, structuredEventLoggerProvider));
      this.simulatedOfflineModeRepositoryProvider = DoubleCheck.provider(TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory.create(terminalModule));
      this.simulatedOfflineModeHelperProvider = DoubleCheck.provider(TerminalModule_ProvideSimulatedOfflineModeHelperFactory.create(terminalModule, simulatedOfflineModeRepositoryProvider));
      this.simulatedOfflineInterceptorProvider = DoubleCheck.provider(TerminalModule_ProvideSimulatedOfflineInterceptorFactory.create(terminalModule, simulatedOfflineModeHelperProvider));
      this.acceptLanguageInterceptorProvider = DoubleCheck.provider(AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory.create(LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory.create(localeConfigRepositoryProvider)));
      this.proxyReaderListenerFactoryProvider = DoubleCheck.provider(TerminalModule_ProvideProxyListenerFactoryFactory.create(terminalModule, loggerFactoryProvider));
      this.errorReporterTagsProvider = DoubleCheck.provider(ErrorReporterModule_ProvideErrorReporterTagsProviderFactory.create(errorReporterModule, appScopeProvider, terminalStatusManagerProvider));
      this.paymentCollectionLocaleManagerProvider = DoubleCheck.provider(PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory.create(paymentCollectionExternalModule, DoubleCheck.provider(LocaleManager::new)));
      // The SDK's backend: online and direct (this build stores no offline payments and drives no
      // remote readers); readers activate with a connection token unless simulated offline.
      Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider = DoubleCheck.provider(ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory.create(DoubleCheck.provider(() -> new OfflineDatabaseProvider(androidContext)), OfflineCipherProvider::new, DoubleCheck.provider(() -> new OfflineAesKeyProvider(androidContext)), DoubleCheck.provider(() -> new AndroidOfflineKeyValueStore(androidContext)), loggerFactoryProvider));
      this.activationAuthRepositoryProvider = DoubleCheck.provider(ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory.create((Provider) connectionTokenRepositoryProvider, localSessionTokenRepositoryProvider, simulatedOfflineModeRepositoryProvider, loggerFactoryProvider));
      Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider = DoubleCheck.provider(ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory.create(DoubleCheck.provider(() -> new ProxyRemoteReaderController(NoRemoteReaderControllerSelector.INSTANCE)), activationAuthRepositoryProvider, loggerFactoryProvider));
      this.chargeAttemptManagerProvider = DoubleCheck.provider(ChargeAttemptManager::new);
      Provider<LogWriter> logWriterProvider = InstanceFactory.create((LogWriter) new LogWriter() {});
      Provider<HealthLogger<OfflineDomain, OfflineDomain.Builder, DiscreteScope, DiscreteScope.Builder>> offlineDiscreteLoggerProvider = DoubleCheck.provider(() -> new HealthLogger<>(OfflineDomain.Builder::new, DiscreteScope.Builder::new));
      Provider<OnlineDirectResourceRepository> onlineDirectResourceRepositoryProvider = DoubleCheck.provider(ResourceRepositoryModule_ProvideOnlineDirectResourceRepositoryFactory.create(DoubleCheck.provider(ApiClient::new), chargeAttemptManagerProvider, terminalStatusManagerProvider, transactionRepositoryProvider, (Provider) connectionTokenRepositoryProvider, DoubleCheck.provider(ApiRequestFactory::new), DoubleCheck.provider(UnsupportedOfflineConfigHelper::new), offlineDiscreteLoggerProvider, logWriterProvider, ioDispatcherProvider, InstanceFactory.create(sdkDependencies.getReaderActivationInfoProvider()), activeConnectionTypeProvider, loggerFactoryProvider));
      this.proxyResourceRepositoryProvider = DoubleCheck.provider(ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory.create(remoteReaderResourceRepositoryProvider, DoubleCheck.provider(() -> new DirectResourceRepositoryRouter(onlineDirectResourceRepositoryProvider.get()))));
      this.barcodeScannerModelTransformerProvider = DoubleCheck.provider(TerminalModule_ProvideBarcodeScannerModelTransformerFactory.create(terminalModule));
      this.kmpTerminalExceptionTransformerProvider = DoubleCheck.provider(TerminalModule_ProvideKmpTerminalExceptionTransformerFactory.create(terminalModule));
      this.nextActionsImageProviderProvider = DoubleCheck.provider(TerminalModule_ProvideNextActionsImageProviderFactory.create(terminalModule, settingsRepositoryProvider, InstanceFactory.create(sdkDependencies.getPaymentMethodSpecsRepository())));
      this.terminalUserAgentProviderProvider = DoubleCheck.provider(TerminalModule_ProvideTerminalUserAgentProviderFactory.create(terminalModule, InstanceFactory.create(sdkDependencies.getRemotePosInfoFactory()), terminalStatusManagerProvider, InstanceFactory.create(sdkDependencies.getReaderDeviceInfoFactoryFactory())));
      this.collectPaymentMethodOperationValidatorProvider = DoubleCheck.provider(ValidatorModule_ProvideDefaultCollectPaymentMethodOperationValidatorFactory.create());
      this.tipEligibleValidatorProvider = DoubleCheck.provider(ValidatorModule_ProvideDefaultTipEligibleValidatorFactory.create(loggerFactoryProvider));
      this.paymentCollectionSettingsRepositoryProvider = DoubleCheck.provider(PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory.create(paymentCollectionExternalModule, settingsRepositoryProvider));
      this.paymentCollectionTransactionRepositoryProvider = DoubleCheck.provider(PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory.create(paymentCollectionExternalModule, transactionRepositoryProvider));
      this.errorReporterProvider = DoubleCheck.provider(ErrorReporterModule_ProvideErrorReporterFactory.create(errorReporterModule, contextProvider, errorReporterTagsProvider));
      Provider<ReaderInfoPoller> readerInfoPollerProvider = DoubleCheck.provider((Provider) ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory.create(ioDispatcherProvider, DoubleCheck.provider(Clock::new), loggerFactoryProvider));
      this.readerPollingManagerProvider = DoubleCheck.provider(ReaderPollingModule_ProvideDefaultReaderPollingManagerFactory.create(DoubleCheck.provider(ReaderBatteryInfoOperationFactory::new), DoubleCheck.provider(ReaderRssiInfoOperationFactory::new), DoubleCheck.provider(TerminalOperationExecutor::new), readerInfoPollerProvider, terminalStatusManagerProvider, appScopeProvider));
      Provider<TtpHardwareProvider> ttpHardwareProvider = DoubleCheck.provider(SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory.create(buildValuesProvider));
      this.readerPlatformDeviceInfoProvider = DoubleCheck.provider(SdkPlatformDeviceInfoModule_ProvideReaderPlatformDeviceInfo$terminalsdk_internal_common_modules_sdkmanagerFactory.create(terminalStatusManagerProvider, ttpHardwareProvider, InstanceFactory.create(sdkDependencies.getReaderDeviceInfoFactoryFactory())));
      this.connectionManagerProvider = DoubleCheck.provider(ReaderConnectionModule_ProvideConnectionManagerFactory.create());
      this.currencyFormatterProvider = DoubleCheck.provider(CurrencyModule_ProvideCurrencyFormatterFactory.create());
      this.proxyLogWriterProvider = DoubleCheck.provider(LogWriterModule_ProvideDefaultProxyLogWriterFactory.create(logWriterProvider));
      this.roomDbHelperProvider = DoubleCheck.provider(AndroidStorageModule_Companion_ProvideRoomDbHelperFactory.create(contextProvider));
      this.cardChoiceSelectionLoggerProvider = DoubleCheck.provider(PaymentCollectionLoggerModule_ProvidesCardChoiceSelectionLoggerFactory.create(DoubleCheck.provider(ComponentHealthLogger::new)));
      Provider<TelephonyManager> telephonyManagerProvider = DoubleCheck.provider(() -> androidContext.getSystemService(TelephonyManager.class));
      Provider<CellInfoFetcher> cellInfoFetcherProvider = DoubleCheck.provider(ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory.create(ioDispatcherProvider, telephonyManagerProvider));
      this.cellularConfigurationFactoryProvider = DoubleCheck.provider(ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory.create(DoubleCheck.provider(() -> new DeviceSupportsCellularNetworkProvider(androidContext.getPackageManager())), telephonyManagerProvider, DoubleCheck.provider(() -> androidContext.getSystemService(SubscriptionManager.class)), loggerFactoryProvider, cellInfoFetcherProvider));
      this.cellularNetworkCallbackProvider = DoubleCheck.provider(ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory.create(telephonyManagerProvider, appScopeProvider));
      this.ethernetNetworkCallbackProvider = DoubleCheck.provider(ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory.create());
      this.wifiNetworkCallbackProvider = DoubleCheck.provider(ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory.create(DoubleCheck.provider(() -> androidContext.getSystemService(WifiManager.class)), appScopeProvider, loggerFactoryProvider));
      this.reactiveConfigurationListenerProvider = DoubleCheck.provider(ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory.create(appScopeProvider));
      this.configurationHandlerProvider = DoubleCheck.provider(ReaderConfigurationModule_ProvideConfigurationHandlerFactory.create(appScopeProvider, DoubleCheck.provider(ReaderConfigurationUpdateController::new), DoubleCheck.provider(DeviceInfoRepository::new), sharedPrefsProvider, reactiveConfigurationListenerProvider, (Provider) transactionRepositoryProvider, DoubleCheck.provider(DomesticDebitAidsParser::new), loggerFactoryProvider));
      this.collectInputsKmpModelTransformerProvider = DoubleCheck.provider(JvmFormsModule_ProvideCollectInputsKmpModelTransformerFactory.create());
      this.collectInputsParametersTransformerProvider = DoubleCheck.provider(JvmFormsModule_ProvideCollectInputsParametersTransformerFactory.create());
      this.collectInputsSdkParametersValidatorProvider = DoubleCheck.provider(JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory.create());
      this.formsIntegrationLoggerProvider = DoubleCheck.provider(JvmFormsModule_ProvideFormsIntegrationLoggerFactory.create(JvmFormsModule_ProvideFormsStageHealthMetrics$jvmcore_modules_formsFactory.create(DoubleCheck.provider(HealthLoggerBuilder::new))));
      this.simulatedReaderResultMakerProvider = DoubleCheck.provider(JvmFormsModule_ProvideSimulatedReaderResultMakerFactory.create(collectInputsSdkParametersValidatorProvider));
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory.create());
      this.onDiskMonitorLogRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory.create(DoubleCheck.provider(() -> new DriverFactory(androidContext)), logWriterProvider, DoubleCheck.provider(RunDbOperation::new), inMemoryMonitorLogRepositoryProvider));
      this.monitorLogEventFactoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory.create(UuidModule_ProvideUuidGeneratorFactory.create(uuidModule)));
      this.monitorLogSystemFeatureFlagRepositoryProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogSystemFeatureFlagRepositoryFactory.create(readerFeatureFlagsProvider));
      // The SDK's own logs: uploaded to the client logger service of the SDK's backend, and watched.
      Provider<CrpcClient> crpcClientProvider = DoubleCheck.provider(() -> new CrpcClient(new OkHttpClient(), () -> BackendPaths.INSTANCE.baseUrl()));
      this.kmpClientLoggerApiProvider = DoubleCheck.provider(ClientLoggerModule_ProvideKmpClientLoggerApiFactory.create(crpcClientProvider));
      Provider<MonitorLogDispatcher> monitorLogDispatcherProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideLogUploaderFactory.create(logWriterProvider, MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory.create(kmpClientLoggerApiProvider, logWriterProvider), MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory.create(kmpClientLoggerApiProvider, logWriterProvider), onDiskMonitorLogRepositoryProvider, inMemoryMonitorLogRepositoryProvider));
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider = DoubleCheck.provider(ConnectivityModule_ProvideIsNetworkAvailableProviderFactory.create(() -> {
        ConnectivityManager connectivityManager = androidContext.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      }));
      Provider<Clock> clockProvider = DoubleCheck.provider(Clock::new);
      this.monitorLogSystemProvider = DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogSystemFactory.create(InstanceFactory.create(sdkDependencies.getMonitorLogSystemFactory()), clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogSystemFeatureFlagRepositoryProvider, monitorLogEventFactoryProvider, monitorLogDispatcherProvider, DoubleCheck.provider(MonitorLogSystemModule_ProvideMonitorLogScopeFactory.create(ioDispatcherProvider)), isNetworkAvailableProvider, InstanceFactory.create(Optional.<Long>empty())));
      ClientLoggerDispatchersModule clientLoggerDispatchersModule = new ClientLoggerDispatchersModule();
      this.logEventDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideLogEventDispatcherFactory.create(clientLoggerDispatchersModule, kmpClientLoggerApiProvider, ioDispatcherProvider, isNetworkAvailableProvider, monitorLogSystemProvider));
      this.proxyEventPbDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideProxyEventPbDispatcherFactory.create(clientLoggerDispatchersModule, kmpClientLoggerApiProvider, ioDispatcherProvider, isNetworkAvailableProvider, monitorLogSystemProvider));
      this.proxySpanPbDispatcherProvider = DoubleCheck.provider(ClientLoggerDispatchersModule_ProvideProxySpanPbDispatcherFactory.create(clientLoggerDispatchersModule, kmpClientLoggerApiProvider, ioDispatcherProvider, isNetworkAvailableProvider, monitorLogSystemProvider));
      SqlDelightCollectorModule sqlDelightCollectorModule = new SqlDelightCollectorModule();
      Provider<LogRepository> logRepositoryProvider = DoubleCheck.provider(LogRepository::new);
      Provider<CoroutineScope> logCollectorScopeProvider = DoubleCheck.provider(SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory.create(new SqlDelightCoroutineScopeModule(), ioDispatcherProvider));
      Provider<SqliteFeatureFlagRepository> sqliteFeatureFlagRepositoryProvider = DoubleCheck.provider(() -> sdkDependencies.getSqliteFeatureFlagRepositoryFactory().create(readerFeatureFlagsProvider));
      this.proxyEventPbCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideProxyEventPbCollectorFactory.create(sqlDelightCollectorModule, monitorLogSystemProvider, logRepositoryProvider, LogProcessor::new, UuidModule_ProvideUuidGeneratorFactory.create(uuidModule), logWriterProvider, logCollectorScopeProvider, clockProvider, sqliteFeatureFlagRepositoryProvider));
      this.proxySpanPbCollectorProvider = DoubleCheck.provider(SqlDelightCollectorModule_ProvideProxySpanPbCollectorFactory.create(sqlDelightCollectorModule, monitorLogSystemProvider, logRepositoryProvider, LogProcessor::new, UuidModule_ProvideUuidGeneratorFactory.create(uuidModule), logWriterProvider, logCollectorScopeProvider, clockProvider, sqliteFeatureFlagRepositoryProvider));
      // The set that the interceptors' multibinding would gather: offline simulation, then languages.
      this.awsOkHttpClientProviderProvider = DoubleCheck.provider(HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory.create(new HttpClientBaseModule(), () -> new LinkedHashSet<>(Arrays.asList(simulatedOfflineInterceptorProvider.get(), acceptLanguageInterceptorProvider.get())), InstanceFactory.create(Optional.<EventListener.Factory>empty())));
    }

    @Override
    public TerminalStatusManager getTerminalStatusManager() {
      return terminalStatusManagerProvider.get();
    }

    @Override
    public ActiveConnectionTypeProvider getActiveConnectionTypeProvider() {
      return activeConnectionTypeProvider.get();
    }

    @Override
    public DefaultConnectionTokenRepository getConnectionTokenRepository() {
      return connectionTokenRepositoryProvider.get();
    }

    @Override
    public ResetPaymentStateRepository getResetPaymentStateRepository() {
      return resetPaymentStateRepositoryProvider.get();
    }

    @Override
    public SessionTokenRepository getSessionTokenRepository() {
      return sessionTokenRepositoryProvider.get();
    }

    @Override
    public TransactionRepository getTransactionRepository() {
      return transactionRepositoryProvider.get();
    }

    @Override
    public SettingsRepository getSettingsRepository() {
      return settingsRepositoryProvider.get();
    }

    @Override
    public TtpAdapter getTtpAdapter() {
      return ttpAdapterProvider.get();
    }

    @Override
    public TtpAdapter getSimulatedTtpAdapter() {
      return simulatedTtpAdapterProvider.get();
    }

    @Override
    public SimulatorConfigurationRepository getSimulatorConfigurationRepository() {
      return simulatorConfigurationRepositoryProvider.get();
    }

    @Override
    public DeviceInfoProvider getDeviceInfoProvider() {
      return deviceInfoProvider.get();
    }

    @Override
    public ReaderProvider getReaderProvider() {
      return readerProvider.get();
    }

    @Override
    public SdkInitializationLogger getSdkInitializationLogger() {
      return sdkInitializationLoggerProvider.get();
    }

    @Override
    public SimulatedOfflineModeRepository getSimulatedOfflineModeRepository() {
      return simulatedOfflineModeRepositoryProvider.get();
    }

    @Override
    public SimulatedOfflineModeHelper getSimulatedOfflineModeHelper() {
      return simulatedOfflineModeHelperProvider.get();
    }

    @Override
    public Interceptor getSimulatedOfflineInterceptor() {
      return simulatedOfflineInterceptorProvider.get();
    }

    @Override
    public Interceptor getAcceptLanguageInterceptor() {
      return acceptLanguageInterceptorProvider.get();
    }

    @Override
    public ProxyReaderListenerFactory getProxyReaderListenerFactory() {
      return proxyReaderListenerFactoryProvider.get();
    }

    @Override
    public ErrorReporterTagsProvider getErrorReporterTagsProvider() {
      return errorReporterTagsProvider.get();
    }

    @Override
    public PaymentCollectionLocaleManager getPaymentCollectionLocaleManager() {
      return paymentCollectionLocaleManagerProvider.get();
    }

    @Override
    public ActivationAuthRepository getActivationAuthRepository() {
      return activationAuthRepositoryProvider.get();
    }

    @Override
    public ChargeAttemptManager getChargeAttemptManager() {
      return chargeAttemptManagerProvider.get();
    }

    @Override
    public ProxyResourceRepository getProxyResourceRepository() {
      return proxyResourceRepositoryProvider.get();
    }

    @Override
    public BarcodeScannerModelTransformer getBarcodeScannerModelTransformer() {
      return barcodeScannerModelTransformerProvider.get();
    }

    @Override
    public TerminalKmpExceptionTransformer getKmpTerminalExceptionTransformer() {
      return kmpTerminalExceptionTransformerProvider.get();
    }

    @Override
    public NextActionsImageProvider getNextActionsImageProvider() {
      return nextActionsImageProviderProvider.get();
    }

    @Override
    public TerminalUserAgentProvider getTerminalUserAgentProvider() {
      return terminalUserAgentProviderProvider.get();
    }

    @Override
    public DefaultCollectPaymentMethodOperationValidator getCollectPaymentMethodOperationValidator() {
      return collectPaymentMethodOperationValidatorProvider.get();
    }

    @Override
    public DefaultTipEligibleValidator getTipEligibleValidator() {
      return tipEligibleValidatorProvider.get();
    }

    @Override
    public com.stripe.paymentcollection.SettingsRepository getPaymentCollectionSettingsRepository() {
      return paymentCollectionSettingsRepositoryProvider.get();
    }

    @Override
    public com.stripe.paymentcollection.TransactionRepository getPaymentCollectionTransactionRepository() {
      return paymentCollectionTransactionRepositoryProvider.get();
    }

    @Override
    public ErrorReporter getErrorReporter() {
      return errorReporterProvider.get();
    }

    @Override
    public DefaultReaderPollingManager getReaderPollingManager() {
      return readerPollingManagerProvider.get();
    }

    @Override
    public ReaderPlatformDeviceInfo getReaderPlatformDeviceInfo() {
      return readerPlatformDeviceInfoProvider.get();
    }

    @Override
    public ConnectionManager getConnectionManager() {
      return connectionManagerProvider.get();
    }

    @Override
    public ReaderFeatureFlagsProvider getReaderFeatureFlagsProvider() {
      return featureFlagsRepositoryProvider.get();
    }

    @Override
    public FeatureFlagsRepository getFeatureFlagsRepository() {
      return featureFlagsRepositoryProvider.get();
    }

    @Override
    public ReaderFeatureFlags getReaderFeatureFlags() {
      return readerFeatureFlagsProvider.get();
    }

    @Override
    public ObservabilityFeatureFlags getObservabilityFeatureFlags() {
      return observabilityFeatureFlagsProvider.get();
    }

    @Override
    public boolean getShouldUploadBbposDebugLog() {
      return shouldUploadBbposDebugLogProvider.get();
    }

    @Override
    public CurrencyFormatter getCurrencyFormatter() {
      return currencyFormatterProvider.get();
    }

    @Override
    public ProxyLogWriter getProxyLogWriter() {
      return proxyLogWriterProvider.get();
    }

    @Override
    public RoomDbHelper getRoomDbHelper() {
      return roomDbHelperProvider.get();
    }

    @Override
    public CardChoiceSelectionLogger getCardChoiceSelectionLogger() {
      return cardChoiceSelectionLoggerProvider.get();
    }

    @Override
    public CellularConfigurationFactory getCellularConfigurationFactory() {
      return cellularConfigurationFactoryProvider.get();
    }

    @Override
    public CellularNetworkCallback getCellularNetworkCallback() {
      return cellularNetworkCallbackProvider.get();
    }

    @Override
    public EthernetNetworkCallback getEthernetNetworkCallback() {
      return ethernetNetworkCallbackProvider.get();
    }

    @Override
    public WifiNetworkCallback getWifiNetworkCallback() {
      return wifiNetworkCallbackProvider.get();
    }

    @Override
    public ConfigurationHandler getConfigurationHandler() {
      return configurationHandlerProvider.get();
    }

    @Override
    public CollectInputsKmpModelTransformer getCollectInputsKmpModelTransformer() {
      return collectInputsKmpModelTransformerProvider.get();
    }

    @Override
    public CollectInputsParametersTransformer getCollectInputsParametersTransformer() {
      return collectInputsParametersTransformerProvider.get();
    }

    @Override
    public CollectInputsSdkParametersValidator getCollectInputsSdkParametersValidator() {
      return collectInputsSdkParametersValidatorProvider.get();
    }

    @Override
    public FormsIntegrationLogger getFormsIntegrationLogger() {
      return formsIntegrationLoggerProvider.get();
    }

    @Override
    public SimulatedReaderResultMaker getSimulatedReaderResultMaker() {
      return simulatedReaderResultMakerProvider.get();
    }

    @Override
    public OnDiskMonitorLogRepository getOnDiskMonitorLogRepository() {
      return onDiskMonitorLogRepositoryProvider.get();
    }

    @Override
    public MonitorLogEventFactory getMonitorLogEventFactory() {
      return monitorLogEventFactoryProvider.get();
    }

    @Override
    public MonitorLogSystemFeatureFlagRepository getMonitorLogSystemFeatureFlagRepository() {
      return monitorLogSystemFeatureFlagRepositoryProvider.get();
    }

    @Override
    public AwsOkHttpClientProvider getAwsOkHttpClientProvider() {
      return awsOkHttpClientProviderProvider.get();
    }

    @Override
    public KmpClientLoggerApi getKmpClientLoggerApi() {
      return kmpClientLoggerApiProvider.get();
    }

    @Override
    public MonitorLogSystem getMonitorLogSystem() {
      return monitorLogSystemProvider.get();
    }

    @Override
    public Dispatcher<LogEvent> getLogEventDispatcher() {
      return logEventDispatcherProvider.get();
    }

    @Override
    public Dispatcher<ProxyEventPb> getProxyEventPbDispatcher() {
      return proxyEventPbDispatcherProvider.get();
    }

    @Override
    public Dispatcher<ProxySpanPb> getProxySpanPbDispatcher() {
      return proxySpanPbDispatcherProvider.get();
    }

    @Override
    public Collector<ProxyEventPb> getProxyEventPbCollector() {
      return proxyEventPbCollectorProvider.get();
    }

    @Override
    public Collector<ProxySpanPb> getProxySpanPbCollector() {
      return proxySpanPbCollectorProvider.get();
    }
  }
}
