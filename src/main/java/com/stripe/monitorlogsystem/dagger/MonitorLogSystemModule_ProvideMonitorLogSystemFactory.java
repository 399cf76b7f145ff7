/*
 * Supplies a MonitorLogSystem to the dependency graph by delegating to
 * MonitorLogSystemModule.INSTANCE.provideMonitorLogSystem. The factory keeps one provider per
 * dependency, but get() resolves only two of them, the MonitorLogSystemFactory and the optional
 * upload-interval override. The clock, disk repository, feature-flag repository, event factory,
 * dispatcher, coroutine scope and network check are handed over as providers, so the module
 * decides when to resolve them. The module's result is null-checked before it is returned.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.monitorlogsystem.MonitorLogSystem;
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.network.IsNetworkAvailableProvider;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Optional;

import kotlinx.coroutines.CoroutineScope;

public final class MonitorLogSystemModule_ProvideMonitorLogSystemFactory implements Factory<MonitorLogSystem> {
  private final Provider<MonitorLogSystemFactory> factoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider;

  private final Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider;

  private final Provider<MonitorLogEventFactory> logSystemEventFactoryProvider;

  private final Provider<MonitorLogDispatcher> logDispatcherProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider;

  /**
   * The Optional<Long> is resolved on every get() and passed through unchanged, so an empty
   * Optional reaches the module as empty.
   */
  private final Provider<Optional<Long>> overrideUploadIntervalMsProvider;

  public MonitorLogSystemModule_ProvideMonitorLogSystemFactory(Provider<MonitorLogSystemFactory> factoryProvider,
      Provider<Clock> clockProvider, Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<Optional<Long>> overrideUploadIntervalMsProvider) {
    this.factoryProvider = factoryProvider;
    this.clockProvider = clockProvider;
    this.onDiskMonitorLogRepositoryProvider = onDiskMonitorLogRepositoryProvider;
    this.monitorLogsystemFeatureFlagRepositoryProvider = monitorLogsystemFeatureFlagRepositoryProvider;
    this.logSystemEventFactoryProvider = logSystemEventFactoryProvider;
    this.logDispatcherProvider = logDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
    this.overrideUploadIntervalMsProvider = overrideUploadIntervalMsProvider;
  }

  /**
   * Nothing is cached here, so each call re-runs the module method and re-resolves the two eager
   * providers.
   */
  @Override
  public MonitorLogSystem get() {
    // Only factoryProvider and overrideUploadIntervalMsProvider are called here; the other seven
    // fields are passed as provider objects, which compiles because these dagger.internal.Provider
    // fields are accepted where javax.inject.Provider parameters are expected.
    return provideMonitorLogSystem(factoryProvider.get(), clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider, overrideUploadIntervalMsProvider.get());
  }

  /**
   * This overload accepts plain javax.inject.Provider instances and wraps each one with
   * Providers.asDaggerProvider, because the constructor's fields only hold the
   * dagger.internal.Provider type.
   */
  public static MonitorLogSystemModule_ProvideMonitorLogSystemFactory create(
      javax.inject.Provider<MonitorLogSystemFactory> factoryProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      javax.inject.Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      javax.inject.Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      javax.inject.Provider<MonitorLogDispatcher> logDispatcherProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      javax.inject.Provider<Optional<Long>> overrideUploadIntervalMsProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(onDiskMonitorLogRepositoryProvider), Providers.asDaggerProvider(monitorLogsystemFeatureFlagRepositoryProvider), Providers.asDaggerProvider(logSystemEventFactoryProvider), Providers.asDaggerProvider(logDispatcherProvider), Providers.asDaggerProvider(coroutineScopeProvider), Providers.asDaggerProvider(isNetworkAvailableProvider), Providers.asDaggerProvider(overrideUploadIntervalMsProvider));
  }

  /**
   * This overload takes dagger.internal.Provider instances that need no wrapping and passes them
   * straight to the constructor in the same order.
   */
  public static MonitorLogSystemModule_ProvideMonitorLogSystemFactory create(Provider<MonitorLogSystemFactory> factoryProvider,
      Provider<Clock> clockProvider, Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      Provider<MonitorLogDispatcher> logDispatcherProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Provider<Optional<Long>> overrideUploadIntervalMsProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogSystemFactory(factoryProvider, clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider, overrideUploadIntervalMsProvider);
  }

  /**
   * Static entry point that can build the instance without a factory object; a caller must supply
   * an already-resolved MonitorLogSystemFactory and Optional, plus providers for everything else.
   */
  public static MonitorLogSystem provideMonitorLogSystem(MonitorLogSystemFactory factory,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      javax.inject.Provider<MonitorLogSystemFeatureFlagRepository> monitorLogsystemFeatureFlagRepositoryProvider,
      javax.inject.Provider<MonitorLogEventFactory> logSystemEventFactoryProvider,
      javax.inject.Provider<MonitorLogDispatcher> logDispatcherProvider,
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<IsNetworkAvailableProvider> isNetworkAvailableProvider,
      Optional<Long> overrideUploadIntervalMs) {
    MonitorLogSystem instance = MonitorLogSystemModule.INSTANCE.provideMonitorLogSystem(factory, clockProvider, onDiskMonitorLogRepositoryProvider, monitorLogsystemFeatureFlagRepositoryProvider, logSystemEventFactoryProvider, logDispatcherProvider, coroutineScopeProvider, isNetworkAvailableProvider, overrideUploadIntervalMs);
    // checkNotNullFromProvides throws a NullPointerException if the module returned null, so a
    // null MonitorLogSystem never reaches callers of get().
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
