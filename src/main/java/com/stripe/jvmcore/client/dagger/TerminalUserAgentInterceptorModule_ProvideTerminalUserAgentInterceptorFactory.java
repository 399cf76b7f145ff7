/*
 * Produces the okhttp Interceptor that TerminalUserAgentInterceptorModule.INSTANCE builds from a
 * TerminalUserAgentProvider. get() resolves that provider afresh on each call and passes it to the
 * static provideTerminalUserAgentInterceptor, which throws NullPointerException if the module
 * returns null. create accepts either a javax.inject.Provider, adapted through
 * Providers.asDaggerProvider, or a dagger Provider, stored unchanged.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.environment.TerminalUserAgentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final Provider<TerminalUserAgentProvider> providerProvider;

  public TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory(
      Provider<TerminalUserAgentProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached in this factory, so each call resolves the user agent provider again and
    // asks the module again for an interceptor.
    return provideTerminalUserAgentInterceptor(providerProvider.get());
  }

  public static TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory create(
      javax.inject.Provider<TerminalUserAgentProvider> providerProvider) {
    return new TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory(Providers.asDaggerProvider(providerProvider));
  }

  public static TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory create(
      Provider<TerminalUserAgentProvider> providerProvider) {
    return new TerminalUserAgentInterceptorModule_ProvideTerminalUserAgentInterceptorFactory(providerProvider);
  }

  public static Interceptor provideTerminalUserAgentInterceptor(TerminalUserAgentProvider provider) {
    return Preconditions.checkNotNullFromProvides(TerminalUserAgentInterceptorModule.INSTANCE.provideTerminalUserAgentInterceptor(provider));
  }
}
