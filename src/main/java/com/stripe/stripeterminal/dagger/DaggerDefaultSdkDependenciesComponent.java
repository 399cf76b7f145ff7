/*
 * Builds the SDK's default dependency graph from an Android Context and a LogLevel, and supplies
 * the object behind each getter of the component interface. factory() returns a Factory whose
 * create rejects null arguments and constructs the Impl, which wires every provider once in
 * initialize before any getter can run. Providers wrapped in DoubleCheck or SingleCheck keep their
 * first result, so getters reading them return one shared instance per component. Getters that
 * call a static provide method or a module directly get no caching from the component; what they
 * return each time depends on that method. The context and log level flow through providers such
 * as the content resolver, build values and location manager into the objects the getters return.
 */
package com.stripe.stripeterminal.dagger;

import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.activate.dagger.NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;
import com.stripe.batchdispatcher.dagger.SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory;
import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;
import com.stripe.core.device.SdkInt;
import com.stripe.core.device.SerialSupplier;
import com.stripe.core.device.dagger.BuildValuesModule;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideBuildValuesFactoryFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory;
import com.stripe.core.device.dagger.BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory;
import com.stripe.core.device.dagger.DefaultSerialSupplierModule_ProvideSerialSupplierFactory;
import com.stripe.core.device.dagger.SdkIntModule;
import com.stripe.core.device.dagger.SdkIntModule_ProvideSdkInt$core_modules_deviceFactory;
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository;
import com.stripe.core.lpmuiplatform.DefaultPaymentMethodSpecsRepository_Factory;
import com.stripe.core.lpmuiplatform.PaymentMethodSpecsLoader;
import com.stripe.core.lpmuiplatform.dagger.SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory;
import com.stripe.hardware.emv.MaskedPanExtractor;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideAppScopeFactory;
import com.stripe.jvmcore.schedulers.dagger.JvmSchedulersModule_ProvideIoDispatcherFactory;
import com.stripe.localeconfig.LocaleConfigRepositoryFactory;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemFactory;
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory;
import com.stripe.stripeterminal.internal.common.Adapter;
import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;
import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;
import com.stripe.stripeterminal.log.LogLevel;
import com.stripe.terminal.api.RemotePosInfoFactory;
import com.stripe.transaction.TransactionLocaleRepository;
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository;
import com.stripe.uuid.UuidGenerator;
import com.stripe.uuid.dagger.UuidModule;
import com.stripe.uuid.dagger.UuidModule_ProvideUuidGeneratorFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerDefaultSdkDependenciesComponent {
  /**
   * Not instantiable; components are only obtained through factory().
   */
  private DaggerDefaultSdkDependenciesComponent() {
  }

  /**
   * Returns a new stateless Factory on every call; all state lives in the component that create
   * builds.
   */
  public static DefaultSdkDependenciesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DefaultSdkDependenciesComponent.Factory {
    @Override
    public DefaultSdkDependenciesComponent create(Context androidContext, LogLevel sdkLogLevel) {
      // Preconditions.checkNotNull throws NullPointerException here, so a null context or log
      // level fails before any module or provider is created.
      Preconditions.checkNotNull(androidContext);
      Preconditions.checkNotNull(sdkLogLevel);
      // Every create call builds fresh modules and a separate Impl, so two components never share
      // cached instances such as the logger factory or payment method specs repository.
      return new DefaultSdkDependenciesComponentImpl(new BuildValuesModule(), new SdkIntModule(), new RemotePosInfoFactoryModule(), new SdkReaderDeviceInfoFactoryModule(), new SdkLocationServicesValidatorModule(), new UuidModule(), androidContext, sdkLogLevel);
    }
  }

  private static final class DefaultSdkDependenciesComponentImpl implements DefaultSdkDependenciesComponent {
    /**
     * Kept past construction because getRemotePosInfoFactory passes this module on every call;
     * modules only needed for wiring are not stored.
     */
    private final RemotePosInfoFactoryModule remotePosInfoFactoryModule;

    /**
     * Kept for getReaderDeviceInfoFactoryFactory, which hands this module to its provide method on
     * each call.
     */
    private final SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModule;

    private final DefaultSdkDependenciesComponentImpl defaultSdkDependenciesComponentImpl = this;

    private Provider<HardwareManufacturer> provideHardwareManufacturer$core_modules_deviceProvider;

    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<Context> androidContextProvider;

    private Provider<LogLevel> logLevelProvider;

    private Provider<LoggerFactory> provideLoggerFactoryProvider;

    private Provider<ContentResolver> provideContentResolverProvider;

    private Provider<HardwareManufacturerFactory> provideHardwareManufacturerFactory$core_modules_deviceProvider;

    private Provider<BuildValuesFactory> provideBuildValuesFactoryProvider;

    private Provider<SdkInt> provideSdkInt$core_modules_deviceProvider;

    private Provider<BuildValues> provideBuildValuesProvider;

    private Provider<PaymentMethodSpecsLoader> providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider;

    private Provider<DefaultPaymentMethodSpecsRepository> defaultPaymentMethodSpecsRepositoryProvider;

    private Provider<TransactionLocaleRepository> provideTransactionLocaleRepositoryProvider;

    private Provider<LocaleConfigRepositoryFactory> provideLocaleConfigRepositoryFactoryProvider;

    private Provider<MaskedPanExtractor> provideDefaultMaskedPanExtractorProvider;

    private Provider<LogLevelProvider> provideLogLevelProvider;

    private Provider<SdkLoggerFactoryProvider> providesTerminalSdkLoggerFactoryProvider;

    private Provider<LocationServicesValidator> provideTerminalLocationServicesValidatorProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    private Provider<ReaderActivationInfoProvider> provideActivationInfoProvider;

    private Provider<UuidGenerator> provideUuidGeneratorProvider;

    private DefaultSdkDependenciesComponentImpl(BuildValuesModule buildValuesModuleParam,
        SdkIntModule sdkIntModuleParam, RemotePosInfoFactoryModule remotePosInfoFactoryModuleParam,
        SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModuleParam,
        SdkLocationServicesValidatorModule sdkLocationServicesValidatorModuleParam,
        UuidModule uuidModuleParam, Context androidContextParam, LogLevel sdkLogLevelParam) {
      // The two stored modules are assigned before initialize runs so that getters never see them
      // unset.
      this.remotePosInfoFactoryModule = remotePosInfoFactoryModuleParam;
      this.sdkReaderDeviceInfoFactoryModule = sdkReaderDeviceInfoFactoryModuleParam;

      initialize(buildValuesModuleParam, sdkIntModuleParam, remotePosInfoFactoryModuleParam, sdkReaderDeviceInfoFactoryModuleParam, sdkLocationServicesValidatorModuleParam, uuidModuleParam, androidContextParam, sdkLogLevelParam);

    }

    /**
     * Each field is given its final value here; the order of assignments matters because a
     * provider receives the current value of any field it depends on, and a field assigned later
     * would still be null at that point.
     */
    private void initialize(final BuildValuesModule buildValuesModuleParam,
        final SdkIntModule sdkIntModuleParam,
        final RemotePosInfoFactoryModule remotePosInfoFactoryModuleParam,
        final SdkReaderDeviceInfoFactoryModule sdkReaderDeviceInfoFactoryModuleParam,
        final SdkLocationServicesValidatorModule sdkLocationServicesValidatorModuleParam,
        final UuidModule uuidModuleParam, final Context androidContextParam,
        final LogLevel sdkLogLevelParam) {
      // Assigned before the manufacturer provider on the next line, which reads this field;
      // SingleCheck makes both keep their first value.
      this.provideHardwareManufacturerFactory$core_modules_deviceProvider = SingleCheck.provider((Provider) BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory.create(buildValuesModuleParam));
      this.provideHardwareManufacturer$core_modules_deviceProvider = SingleCheck.provider((Provider) BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory.create(buildValuesModuleParam, provideHardwareManufacturerFactory$core_modules_deviceProvider));
      // Not wrapped in a caching provider, so each get on this field asks the app scope factory
      // again, using a new IO dispatcher factory from create.
      this.provideAppScopeProvider = (Provider) JvmSchedulersModule_ProvideAppScopeFactory.create((Provider) JvmSchedulersModule_ProvideIoDispatcherFactory.create());
      // InstanceFactory hands back the exact context and log level passed to create on every get,
      // with no copy.
      this.androidContextProvider = InstanceFactory.create(androidContextParam);
      this.logLevelProvider = InstanceFactory.create(sdkLogLevelParam);
      // The logger factory is cached with DoubleCheck, so the payment method specs loader and
      // getRemotePosInfoFactory share one instance.
      this.provideLoggerFactoryProvider = DoubleCheck.provider(StubLoggerFactoryModule_ProvideLoggerFactoryFactory.create());
      // Not cached: every get resolves the content resolver again from the context provider.
      this.provideContentResolverProvider = SdkContextModule_ProvideContentResolverFactory.create(androidContextProvider);
      // The loader's inputs are only read on its first get; after that DoubleCheck returns the
      // same loader even though the app scope and content resolver providers do not cache.
      this.providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider = DoubleCheck.provider((Provider) SdkPaymentMethodSpecsModule_Companion_ProvidePaymentMethodSpecsLoader$core_modules_lpmuiplatformFactory.create(provideAppScopeProvider, (Provider) JvmSchedulersModule_ProvideIoDispatcherFactory.create(), provideContentResolverProvider, provideLoggerFactoryProvider, androidContextProvider));
      // Wraps the cached loader and is cached itself, so getPaymentMethodSpecsRepository returns
      // one repository that always uses the same loader.
      this.defaultPaymentMethodSpecsRepositoryProvider = DoubleCheck.provider((Provider) DefaultPaymentMethodSpecsRepository_Factory.create(providePaymentMethodSpecsLoader$core_modules_lpmuiplatformProvider));
      this.provideTransactionLocaleRepositoryProvider = DoubleCheck.provider(SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory.create(androidContextProvider));
      // Takes the cached transaction locale repository, so this factory and
      // getTransactionLocaleRepository work with the same repository instance.
      this.provideLocaleConfigRepositoryFactoryProvider = DoubleCheck.provider(SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory.create(provideTransactionLocaleRepositoryProvider));
      this.provideDefaultMaskedPanExtractorProvider = DoubleCheck.provider(DefaultMaskedPanExtractorModule_ProvideDefaultMaskedPanExtractorFactory.create());
      // Built from the log level given to create; because it is cached, it is built only once from
      // that value.
      this.provideLogLevelProvider = DoubleCheck.provider(DefaultLoggingModule_ProvideLogLevelProviderFactory.create(logLevelProvider));
      this.providesTerminalSdkLoggerFactoryProvider = DoubleCheck.provider(DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory.create());
      // SingleCheck caches the location manager after its first lookup through the module and the
      // context.
      this.provideLocationManagerProvider = SingleCheck.provider(SdkLocationServicesValidatorModule_ProvideLocationManagerFactory.create(sdkLocationServicesValidatorModuleParam, androidContextProvider));
      this.provideSdkInt$core_modules_deviceProvider = SingleCheck.provider((Provider) SdkIntModule_ProvideSdkInt$core_modules_deviceFactory.create(sdkIntModuleParam));
      this.provideBuildValuesFactoryProvider = SingleCheck.provider((Provider) BuildValuesModule_ProvideBuildValuesFactoryFactory.create(buildValuesModuleParam, provideHardwareManufacturer$core_modules_deviceProvider, provideSdkInt$core_modules_deviceProvider));
      this.provideBuildValuesProvider = SingleCheck.provider((Provider) BuildValuesModule_ProvideBuildValuesFactory.create(buildValuesModuleParam, provideBuildValuesFactoryProvider));
      // Combines the cached location manager and build values, which is why both are assigned just
      // above; the validator itself is cached with SingleCheck.
      this.provideTerminalLocationServicesValidatorProvider = SingleCheck.provider(SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory.create(sdkLocationServicesValidatorModuleParam, provideLocationManagerProvider, provideBuildValuesProvider));
      this.provideActivationInfoProvider = DoubleCheck.provider((Provider) NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory.create());
      // One UUID generator per component, used by every call to getRemotePosInfoFactory.
      this.provideUuidGeneratorProvider = DoubleCheck.provider((Provider) UuidModule_ProvideUuidGeneratorFactory.create(uuidModuleParam));
    }

    @Override
    public SerialSupplier getSerialSupplier() {
      // A serial supplier is created on each call, always from the same cached build values.
      return DefaultSerialSupplierModule_ProvideSerialSupplierFactory.provideSerialSupplier(provideBuildValuesProvider.get());
    }

    @Override
    public Adapter getEmbeddedAdapter() {
      // Goes straight to the module object; the component stores nothing for the embedded adapter.
      return NoEmbeddedAdapterModule.INSTANCE.provideNoEmbeddedAdapter();
    }

    @Override
    public PaymentMethodSpecsRepository getPaymentMethodSpecsRepository() {
      return defaultPaymentMethodSpecsRepositoryProvider.get();
    }

    @Override
    public MaskedPanExtractor getMaskedPanExtractor() {
      return provideDefaultMaskedPanExtractorProvider.get();
    }

    @Override
    public LoggingCrpcRequestContextProviderFactory getLoggingCrpcRequestContextProviderFactory() {
      // Delegates to the static provide method on every call, with no provider field or cache in
      // between.
      return LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory.provideLoggingCrpcRequestContextProviderFactory();
    }

    @Override
    public LogLevelProvider getLogLevelProvider() {
      return provideLogLevelProvider.get();
    }

    @Override
    public SdkLoggerFactoryProvider getLoggerFactoryProvider() {
      return providesTerminalSdkLoggerFactoryProvider.get();
    }

    @Override
    public LocationServicesValidator getLocationServicesValidator() {
      return provideTerminalLocationServicesValidatorProvider.get();
    }

    @Override
    public SqliteFeatureFlagRepositoryFactory getSqliteFeatureFlagRepositoryFactory() {
      // Like the next two getters, takes no input from the graph and calls the static provide
      // method on each request.
      return SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory.provideSqliteFeatureFlagRepositoryFactory();
    }

    @Override
    public MonitorLogSystemFactory getMonitorLogSystemFactory() {
      return MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory.provideMonitorLogSystemFactory();
    }

    @Override
    public ActivationBackendFactory getActivationBackendFactory() {
      return DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory.provideActivationBackendFactory();
    }

    @Override
    public ReaderActivationInfoProvider getReaderActivationInfoProvider() {
      return provideActivationInfoProvider.get();
    }

    @Override
    public RemotePosInfoFactory getRemotePosInfoFactory() {
      // The stored module, the shared logger factory and the shared UUID generator go into a new
      // call to the provide method each time this getter runs.
      return RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory.provideRemotePosInfoFactory(remotePosInfoFactoryModule, provideLoggerFactoryProvider.get(), provideUuidGeneratorProvider.get());
    }

    @Override
    public ReaderDeviceInfoFactory getReaderDeviceInfoFactoryFactory() {
      // Uses only the stored module; no other dependency of the graph is involved.
      return SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory.provideReaderDeviceInfoFactory(sdkReaderDeviceInfoFactoryModule);
    }

    @Override
    public TransactionLocaleRepository getTransactionLocaleRepository() {
      return provideTransactionLocaleRepositoryProvider.get();
    }

    @Override
    public LocaleConfigRepositoryFactory getLocaleConfigRepositoryFactory() {
      return provideLocaleConfigRepositoryFactoryProvider.get();
    }
  }
}
