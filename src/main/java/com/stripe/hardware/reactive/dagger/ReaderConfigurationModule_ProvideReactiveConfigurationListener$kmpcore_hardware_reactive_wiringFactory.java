/*
 * Supplies a ReactiveConfigurationListener by resolving the CoroutineScope from its provider on
 * each get() and passing it to ReaderConfigurationModule.INSTANCE through the static provide
 * method. The static method can also be called directly with a scope, and it throws
 * NullPointerException if the module returns null. The javax create overload adapts the provider
 * with Providers.asDaggerProvider, while the other stores it as given.
 */
package com.stripe.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory implements Factory<ReactiveConfigurationListener> {
  private final Provider<CoroutineScope> appScopeProvider;

  public ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory(
      Provider<CoroutineScope> appScopeProvider) {
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ReactiveConfigurationListener get() {
    // There is no caching: every call fetches the scope again and asks the module again.
    return provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring(appScopeProvider.get());
  }

  public static ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider) {
    return new ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory(Providers.asDaggerProvider(appScopeProvider));
  }

  public static ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory create(
      Provider<CoroutineScope> appScopeProvider) {
    return new ReaderConfigurationModule_ProvideReactiveConfigurationListener$kmpcore_hardware_reactive_wiringFactory(appScopeProvider);
  }

  /**
   * The scope argument is not checked here; only the returned listener is checked for null.
   */
  public static ReactiveConfigurationListener provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring(
      CoroutineScope appScope) {
    return Preconditions.checkNotNullFromProvides(ReaderConfigurationModule.INSTANCE.provideReactiveConfigurationListener$kmpcore_hardware_reactive_wiring(appScope));
  }
}
