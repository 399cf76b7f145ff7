/*
 * Builds a CellularConfigurationFactory for the dependency graph from five dependencies, each
 * taken from its own provider. get() resolves every provider on each call and passes the values to
 * the static provide method. That method delegates to the ConnectivityModule singleton and rejects
 * a null result. The two create overloads differ only in the provider type they accept, and both
 * end in the same constructor. The factory keeps no built instance, so each get() asks the module
 * again.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellInfoFetcher;
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory;
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * This factory creates the dependency injection provider for the CellularConfigurationFactory.
 */
public final class ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory implements Factory<CellularConfigurationFactory> {
  /**
   * Each provider field is read only inside get(), never in the constructor, so building this
   * factory builds none of its dependencies.
   */
  private final Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<CellInfoFetcher> cellInfoFetcherProvider;

  public ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(
      Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<CellInfoFetcher> cellInfoFetcherProvider) {
    this.deviceSupportsCellularNetworkProvider = deviceSupportsCellularNetworkProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.cellInfoFetcherProvider = cellInfoFetcherProvider;
  }

  @Override
  public CellularConfigurationFactory get() {
    // Providers are resolved left to right in the module method's parameter order; if one throws,
    // the later ones are not read and the module method is not called.
    return provideCellularConfigurationFactory$core_modules_connectivity(deviceSupportsCellularNetworkProvider.get(), telephonyManagerProvider.get(), subscriptionManagerProvider.get(), loggerFactoryProvider.get(), cellInfoFetcherProvider.get());
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, because the
   * constructor takes only dagger providers.
   */
  public static ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory create(
      javax.inject.Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider,
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider,
      javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<CellInfoFetcher> cellInfoFetcherProvider) {
    return new ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(Providers.asDaggerProvider(deviceSupportsCellularNetworkProvider), Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(subscriptionManagerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(cellInfoFetcherProvider));
  }

  /**
   * Dagger providers already match the constructor's parameter types, so this overload passes them
   * on without wrapping.
   */
  public static ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory create(
      Provider<DeviceSupportsCellularNetworkProvider> deviceSupportsCellularNetworkProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<CellInfoFetcher> cellInfoFetcherProvider) {
    return new ConnectivityModule_ProvideCellularConfigurationFactory$core_modules_connectivityFactory(deviceSupportsCellularNetworkProvider, telephonyManagerProvider, subscriptionManagerProvider, loggerFactoryProvider, cellInfoFetcherProvider);
  }

  public static CellularConfigurationFactory provideCellularConfigurationFactory$core_modules_connectivity(
      DeviceSupportsCellularNetworkProvider deviceSupportsCellularNetworkProvider,
      TelephonyManager telephonyManager, SubscriptionManager subscriptionManager,
      LoggerFactory loggerFactory, CellInfoFetcher cellInfoFetcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of get() never receives null from this factory.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideCellularConfigurationFactory$core_modules_connectivity(deviceSupportsCellularNetworkProvider, telephonyManager, subscriptionManager, loggerFactory, cellInfoFetcher));
  }
}
