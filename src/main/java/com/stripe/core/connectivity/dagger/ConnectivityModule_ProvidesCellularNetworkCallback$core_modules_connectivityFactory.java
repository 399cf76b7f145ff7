/*
 * Builds a CellularNetworkCallback by passing a TelephonyManager and an application CoroutineScope
 * to the ConnectivityModule singleton. get() reads both providers on every call and returns
 * whatever the module builds, so the factory itself never reuses a callback. Either create
 * overload yields the same kind of factory; the first one adapts javax.inject providers before
 * storing them.
 */
package com.stripe.core.connectivity.dagger;

import android.telephony.TelephonyManager;

import com.stripe.core.connectivity.cellular.CellularNetworkCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

/**
 * This is the factory class that creates the dependency injection provider for creating the
 * CellularNetworkCallback.
 */
public final class ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory implements Factory<CellularNetworkCallback> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * Supplies the scope passed to the module as appScope; like the TelephonyManager, it is read
   * afresh in each get() call.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  public ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public CellularNetworkCallback get() {
    // The TelephonyManager is resolved before the scope, following the module method's parameter
    // order.
    return providesCellularNetworkCallback$core_modules_connectivity(telephonyManagerProvider.get(), appScopeProvider.get());
  }

  public static ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory create(
      javax.inject.Provider<TelephonyManager> telephonyManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, because the fields
    // hold dagger providers.
    return new ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(Providers.asDaggerProvider(telephonyManagerProvider), Providers.asDaggerProvider(appScopeProvider));
  }

  public static ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory create(
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new ConnectivityModule_ProvidesCellularNetworkCallback$core_modules_connectivityFactory(telephonyManagerProvider, appScopeProvider);
  }

  public static CellularNetworkCallback providesCellularNetworkCallback$core_modules_connectivity(
      TelephonyManager telephonyManager, CoroutineScope appScope) {
    // A null callback from the module causes a NullPointerException here, so get() either returns
    // a callback or throws.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesCellularNetworkCallback$core_modules_connectivity(telephonyManager, appScope));
  }
}
