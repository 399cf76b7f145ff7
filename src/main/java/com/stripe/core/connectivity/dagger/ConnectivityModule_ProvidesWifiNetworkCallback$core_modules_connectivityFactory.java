/*
 * Builds a WifiNetworkCallback from a WifiManager, an application CoroutineScope and a
 * LoggerFactory. get() reads the three providers in that order and passes their values through the
 * static provide method to the ConnectivityModule singleton. That method also checks that the
 * result is not null. The factory stores only providers, so creating it builds none of the
 * dependencies, and each get() call builds a callback anew.
 */
package com.stripe.core.connectivity.dagger;

import android.net.wifi.WifiManager;

import com.stripe.core.connectivity.wifi.WifiNetworkCallback;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

/**
 * This is the factory class that creates the dependency injection provider for creating the
 * WifiNetworkCallback.
 */
public final class ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory implements Factory<WifiNetworkCallback> {
  /**
   * The provider fields are read only inside get(); the constructor does nothing but store them.
   */
  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(
      Provider<WifiManager> wifiManagerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
    this.appScopeProvider = appScopeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public WifiNetworkCallback get() {
    // The arguments follow the module method's parameter order of WifiManager, scope, then logger
    // factory; if an earlier provider throws, the later ones are not read.
    return providesWifiNetworkCallback$core_modules_connectivity(wifiManagerProvider.get(), appScopeProvider.get(), loggerFactoryProvider.get());
  }

  public static ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory create(
      javax.inject.Provider<WifiManager> wifiManagerProvider,
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so that all three fit the
    // constructor's dagger provider parameters.
    return new ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(Providers.asDaggerProvider(wifiManagerProvider), Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory create(
      Provider<WifiManager> wifiManagerProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ConnectivityModule_ProvidesWifiNetworkCallback$core_modules_connectivityFactory(wifiManagerProvider, appScopeProvider, loggerFactoryProvider);
  }

  public static WifiNetworkCallback providesWifiNetworkCallback$core_modules_connectivity(
      WifiManager wifiManager, CoroutineScope appScope, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesWifiNetworkCallback$core_modules_connectivity(wifiManager, appScope, loggerFactory));
  }
}
