/*
 * Supplies an EthernetNetworkCallback, which needs no dependencies, so the factory has no state
 * and a single shared factory instance serves every caller.
 */
package com.stripe.core.connectivity.dagger;

import com.stripe.core.connectivity.ethernet.EthernetNetworkCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is the factory class that creates the dependency injection provider for creating the
 * EthernetNetworkCallback.
 */
public final class ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory implements Factory<EthernetNetworkCallback> {
  @Override
  public EthernetNetworkCallback get() {
    return providesEthernetNetworkCallback$core_modules_connectivity();
  }

  public static ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory create(
      ) {
    // Returns the one instance held by InstanceHolder instead of allocating a new factory on each
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static EthernetNetworkCallback providesEthernetNetworkCallback$core_modules_connectivity(
      ) {
    // Each call still asks the module, so sharing the factory does not by itself mean sharing the
    // callback.
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.providesEthernetNetworkCallback$core_modules_connectivity());
  }

  /**
   * The JVM initializes this holder on first access to INSTANCE, so the factory is created lazily
   * and only once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory INSTANCE = new ConnectivityModule_ProvidesEthernetNetworkCallback$core_modules_connectivityFactory();
  }
}
