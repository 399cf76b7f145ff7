/*
 * Supplies a CoroutineScope built around an injected CoroutineDispatcher: get() fetches the
 * dispatcher from its provider and passes it to
 * MonitorLogSystemModule.INSTANCE.provideMonitorLogScope, throwing if that returns null.
 */
package com.stripe.monitorlogsystem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideMonitorLogScopeFactory implements Factory<CoroutineScope> {
  // Resolved on each get(), so the dispatcher is only requested when a scope is.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MonitorLogSystemModule_ProvideMonitorLogScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // No caching happens here: each get() asks the module again, so any sharing of one scope
    // depends on what the module returns.
    return provideMonitorLogScope(ioDispatcherProvider.get());
  }

  public static MonitorLogSystemModule_ProvideMonitorLogScopeFactory create(
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogScopeFactory(Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static MonitorLogSystemModule_ProvideMonitorLogScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MonitorLogSystemModule_ProvideMonitorLogScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope provideMonitorLogScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideMonitorLogScope(ioDispatcher));
  }
}
