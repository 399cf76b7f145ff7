/*
 * Provides an OkHttp Interceptor built by TerminalModule.provideSimulatedOfflineInterceptor from a
 * SimulatedOfflineModeHelper. get() reads the helper from its provider and passes it, with the
 * module, to the static helper, which null-checks the returned interceptor.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class TerminalModule_ProvideSimulatedOfflineInterceptorFactory implements Factory<Interceptor> {
  private final TerminalModule module;

  private final Provider<SimulatedOfflineModeHelper> helperProvider;

  public TerminalModule_ProvideSimulatedOfflineInterceptorFactory(TerminalModule module,
      Provider<SimulatedOfflineModeHelper> helperProvider) {
    this.module = module;
    this.helperProvider = helperProvider;
  }

  @Override
  public Interceptor get() {
    // On every call a helper is requested and the module is asked for an interceptor; this class
    // stores neither.
    return provideSimulatedOfflineInterceptor(module, helperProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineInterceptorFactory create(
      TerminalModule module,
      javax.inject.Provider<SimulatedOfflineModeHelper> helperProvider) {
    // Wraps the javax.inject.Provider with Providers.asDaggerProvider.
    return new TerminalModule_ProvideSimulatedOfflineInterceptorFactory(module, Providers.asDaggerProvider(helperProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineInterceptorFactory create(
      TerminalModule module,
      Provider<SimulatedOfflineModeHelper> helperProvider) {
    return new TerminalModule_ProvideSimulatedOfflineInterceptorFactory(module, helperProvider);
  }

  public static Interceptor provideSimulatedOfflineInterceptor(TerminalModule instance,
      SimulatedOfflineModeHelper helper) {
    // A null interceptor from the module causes a NullPointerException via
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineInterceptor(helper));
  }
}
