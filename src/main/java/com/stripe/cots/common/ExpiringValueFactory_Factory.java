/*
 * Dagger-style factory that builds an ExpiringValueFactory from a CoroutineScope and a Clock. Both
 * are fetched from their providers only when get() is called, so each get() constructs a new
 * instance from whatever the providers return at that moment.
 */
package com.stripe.cots.common;

import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ExpiringValueFactory_Factory implements Factory<ExpiringValueFactory> {
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<Clock> clockProvider;

  public ExpiringValueFactory_Factory(Provider<CoroutineScope> appScopeProvider,
      Provider<Clock> clockProvider) {
    this.appScopeProvider = appScopeProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public ExpiringValueFactory get() {
    return newInstance(appScopeProvider.get(), clockProvider.get());
  }

  public static ExpiringValueFactory_Factory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<Clock> clockProvider) {
    // The javax.inject overload wraps each provider with Providers.asDaggerProvider before storing
    // it, so get() treats both create overloads alike.
    return new ExpiringValueFactory_Factory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static ExpiringValueFactory_Factory create(Provider<CoroutineScope> appScopeProvider,
      Provider<Clock> clockProvider) {
    return new ExpiringValueFactory_Factory(appScopeProvider, clockProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold a scope and a clock.
   */
  public static ExpiringValueFactory newInstance(CoroutineScope appScope, Clock clock) {
    return new ExpiringValueFactory(appScope, clock);
  }
}
