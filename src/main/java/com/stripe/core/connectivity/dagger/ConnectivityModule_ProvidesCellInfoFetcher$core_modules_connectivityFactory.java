/*
 * Builds a CellInfoFetcher from a coroutine dispatcher and a TelephonyManager by calling the
 * ConnectivityModule singleton. Both values are read from their providers each time get() runs, so
 * the factory holds no fetcher between calls. The static provide method can also be called
 * directly with ready values, and it refuses a null result from the module.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellInfoFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * This is the factory class for creating the `CellInfoFetcher` instance for the connectivity
 * module.
 */
public final class ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory implements Factory<CellInfoFetcher> {
  /**
   * The dispatcher is resolved on each get() call and passed to the module as its io argument.
   */
  private final Provider<CoroutineDispatcher> ioProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  public ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(
      Provider<CoroutineDispatcher> ioProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    this.ioProvider = ioProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public CellInfoFetcher get() {
    // The dispatcher is resolved before the TelephonyManager; if the first provider throws, the
    // second is never read.
    return providesCellInfoFetcher$core_modules_connectivity(ioProvider.get(), telephonyManagerProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so they fit the constructor's
   * dagger provider parameters.
   */
  public static ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory create(
      javax.inject.Provider<CoroutineDispatcher> ioProvider,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider) {
    return new ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(Providers.asDaggerProvider(ioProvider), Providers.asDaggerProvider(telephonyManagerProvider));
  }

  public static ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory create(
      Provider<CoroutineDispatcher> ioProvider,
      Provider<TelephonyManager> telephonyManagerProvider) {
    return new ConnectivityModule_ProvidesCellInfoFetcher$core_modules_connectivityFactory(ioProvider, telephonyManagerProvider);
  }

  public static CellInfoFetcher providesCellInfoFetcher$core_modules_connectivity(
      CoroutineDispatcher io, TelephonyManager telephonyManager) {
    // Throws a NullPointerException rather than returning null when the module yields no fetcher.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesCellInfoFetcher$core_modules_connectivity(io, telephonyManager));
  }
}
