/*
 * Supplies an InMemoryMonitorLogRepository by calling
 * MonitorLogSystemModule.INSTANCE.provideInMemoryMonitorLogRepository with no inputs.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory implements Factory<InMemoryMonitorLogRepository> {
  // No caching happens here; whether callers share one repository depends on what the module
  // method returns on each call.
  @Override
  public InMemoryMonitorLogRepository get() {
    return provideInMemoryMonitorLogRepository();
  }

  public static MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryMonitorLogRepository provideInMemoryMonitorLogRepository() {
    // Throws if the module returns null, so a missing repository fails at injection time rather
    // than at first use.
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideInMemoryMonitorLogRepository());
  }

  private static final class InstanceHolder {
    static final MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory INSTANCE = new MonitorLogSystemModule_ProvideInMemoryMonitorLogRepositoryFactory();
  }
}
