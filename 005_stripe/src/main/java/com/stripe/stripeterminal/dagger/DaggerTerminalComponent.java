package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt$core_modules_deviceFactory;
import com.stripe.core.locale.LocaleManager;
import com.stripe.cots.common.DefaultTtpClient;
import com.stripe.cots.common.ExpiringValueFactory;
import com.stripe.cots.common.NfcAntennaLogger;
import com.stripe.cots.common.SimulatedTtpClient;
import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;
import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.jvmcore.client.dagger.AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory;
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;
import com.stripe.paymentcollection.PaymentCollectionLocaleManager;
import com.stripe.stripeterminal.ReaderProvider;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;
import com.stripe.stripeterminal.internal.common.adapter.TtpAdapter;
import com.stripe.stripeterminal.internal.common.callable.ProxyReaderListenerFactory;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository;
import com.stripe.terminal.appinfo.ApplicationInformationProvider;
import com.stripe.terminal.tokenrepositories.SessionTokenRepository;
import com.stripe.terminalsession.observability.SdkInitializationLogger;
import com.stripe.time.Clock;
import com.stripe.transaction.DefaultSettingsRepository;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.TransactionRepository;
import com.stripe.uuid.dagger.UuidModule;
import com.stripe.uuid.dagger.UuidModule_ProvideUuidGeneratorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Interceptor;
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
      return new TerminalComponentImpl(new TerminalModule(), new TtpModule(), new ErrorReporterModule(), new PaymentCollectionExternalModule(), new BuildValuesModule(), new SdkIntModule(), new UuidModule(), sdkDependencies, androidContext, terminalListener, connectionTokenProvider, appDataAbsolutePath, connectionTokenFetchTimeoutMs);
    }
  }

  private static final class TerminalComponentImpl implements TerminalComponent {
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

    private TerminalComponentImpl(TerminalModule terminalModule, TtpModule ttpModule,
        ErrorReporterModule errorReporterModule,
        PaymentCollectionExternalModule paymentCollectionExternalModule, BuildValuesModule buildValuesModule,
        SdkIntModule sdkIntModule, UuidModule uuidModule,
        DefaultSdkDependenciesComponent sdkDependencies, Context androidContext,
        TerminalListener terminalListener, ConnectionTokenProvider connectionTokenProvider,
        String appDataAbsolutePath, long connectionTokenFetchTimeoutMs) {
      initialize(terminalModule, ttpModule, errorReporterModule, paymentCollectionExternalModule, buildValuesModule, sdkIntModule, uuidModule, sdkDependencies, androidContext, terminalListener, connectionTokenProvider, appDataAbsolutePath, connectionTokenFetchTimeoutMs);
    }

    /** Order follows dependencies: a provider is assigned before any factory is handed it. */
    private void initialize(final TerminalModule terminalModule, final TtpModule ttpModule,
        final ErrorReporterModule errorReporterModule,
        final PaymentCollectionExternalModule paymentCollectionExternalModule,
        final BuildValuesModule buildValuesModule,
        final SdkIntModule sdkIntModule, final UuidModule uuidModule,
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
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider = DoubleCheck.provider(FeatureFlagsRepository::new);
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
  }
}
