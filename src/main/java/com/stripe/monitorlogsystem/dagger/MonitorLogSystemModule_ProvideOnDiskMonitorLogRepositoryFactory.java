/*
 * Supplies an OnDiskMonitorLogRepository through MonitorLogSystemModule.INSTANCE, built from a
 * driver factory, a log writer, a database-operation runner and an in-memory repository. All four
 * dependencies are resolved on every get() and passed as values, not providers, so the module
 * receives ready objects. Static create overloads accept either provider type, wrapping
 * javax.inject providers first. The module's result is null-checked before use.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.sqldelight.DriverFactory;
import com.stripe.sqldelight.RunDbOperation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory implements Factory<OnDiskMonitorLogRepository> {
  private final Provider<DriverFactory> driverFactoryProvider;

  private final Provider<LogWriter> logWriterProvider;

  private final Provider<RunDbOperation> runDbOperationProvider;

  /**
   * Holds the provider for the in-memory repository, which is resolved and passed to the module
   * along with the database dependencies.
   */
  private final Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider;

  public MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(
      Provider<DriverFactory> driverFactoryProvider, Provider<LogWriter> logWriterProvider,
      Provider<RunDbOperation> runDbOperationProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    this.driverFactoryProvider = driverFactoryProvider;
    this.logWriterProvider = logWriterProvider;
    this.runDbOperationProvider = runDbOperationProvider;
    this.inMemoryMonitorLogRepositoryProvider = inMemoryMonitorLogRepositoryProvider;
  }

  @Override
  public OnDiskMonitorLogRepository get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order; if
    // an earlier get() throws, the later providers are never called and no repository is built.
    return provideOnDiskMonitorLogRepository(driverFactoryProvider.get(), logWriterProvider.get(), runDbOperationProvider.get(), inMemoryMonitorLogRepositoryProvider.get());
  }

  public static MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory create(
      javax.inject.Provider<DriverFactory> driverFactoryProvider,
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<RunDbOperation> runDbOperationProvider,
      javax.inject.Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider in the constructor's
    // parameter order, which must match the field order for dependencies to land in the right
    // slots.
    return new MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(Providers.asDaggerProvider(driverFactoryProvider), Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(runDbOperationProvider), Providers.asDaggerProvider(inMemoryMonitorLogRepositoryProvider));
  }

  public static MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory create(
      Provider<DriverFactory> driverFactoryProvider, Provider<LogWriter> logWriterProvider,
      Provider<RunDbOperation> runDbOperationProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    return new MonitorLogSystemModule_ProvideOnDiskMonitorLogRepositoryFactory(driverFactoryProvider, logWriterProvider, runDbOperationProvider, inMemoryMonitorLogRepositoryProvider);
  }

  /**
   * Usable without a factory instance, for example when a caller already holds the four resolved
   * dependencies.
   */
  public static OnDiskMonitorLogRepository provideOnDiskMonitorLogRepository(
      DriverFactory driverFactory, LogWriter logWriter, RunDbOperation runDbOperation,
      InMemoryMonitorLogRepository inMemoryMonitorLogRepository) {
    OnDiskMonitorLogRepository instance = MonitorLogSystemModule.INSTANCE.provideOnDiskMonitorLogRepository(driverFactory, logWriter, runDbOperation, inMemoryMonitorLogRepository);
    // A null from the module raises a NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance);
  }
}
