/*
 * Supplies a MonitorLogSystemFactory taken from MonitorLogSystemModule.Default.INSTANCE; get() and
 * the static method share one path that throws instead of returning null.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory implements Factory<MonitorLogSystemFactory> {
  @Override
  public MonitorLogSystemFactory get() {
    return provideMonitorLogSystemFactory();
  }

  public static MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitorLogSystemFactory provideMonitorLogSystemFactory() {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.Default.INSTANCE.provideMonitorLogSystemFactory());
  }

  // Holds the single stateless factory, created when create() first touches this class, with the
  // JVM's class initialization making that one-time setup thread-safe.
  private static final class InstanceHolder {
    static final MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory INSTANCE = new MonitorLogSystemModule_Default_ProvideMonitorLogSystemFactoryFactory();
  }
}
