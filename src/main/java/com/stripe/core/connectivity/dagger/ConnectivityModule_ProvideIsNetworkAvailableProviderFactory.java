/*
 * Lets the dependency graph build an IsNetworkAvailableProvider on demand through
 * ConnectivityModule. Unlike factories that resolve their inputs, get() here never reads its
 * Boolean provider and hands the provider object on instead.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.network.IsNetworkAvailableProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * This is the factory class that creates the dependency injection provider for the
 * IsNetworkAvailableProvider.
 */
public final class ConnectivityModule_ProvideIsNetworkAvailableProviderFactory implements Factory<IsNetworkAvailableProvider> {
  private final Provider<Boolean> isNetworkAvailableProvider;

  public ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(
      Provider<Boolean> isNetworkAvailableProvider) {
    this.isNetworkAvailableProvider = isNetworkAvailableProvider;
  }

  @Override
  public IsNetworkAvailableProvider get() {
    // Passes the provider, not its value, so no Boolean is read while the
    // IsNetworkAvailableProvider is built; when the value is read is left to the module's code.
    return provideIsNetworkAvailableProvider(isNetworkAvailableProvider);
  }

  public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
    return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(Providers.asDaggerProvider(isNetworkAvailableProvider));
  }

  public static ConnectivityModule_ProvideIsNetworkAvailableProviderFactory create(
      Provider<Boolean> isNetworkAvailableProvider) {
    return new ConnectivityModule_ProvideIsNetworkAvailableProviderFactory(isNetworkAvailableProvider);
  }

  public static IsNetworkAvailableProvider provideIsNetworkAvailableProvider(
      javax.inject.Provider<Boolean> isNetworkAvailableProvider) {
    // The stored dagger provider is passed in as a javax.inject.Provider, and a null result from
    // the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideIsNetworkAvailableProvider(isNetworkAvailableProvider));
  }
}
