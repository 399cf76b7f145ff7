/*
 * Produces the okhttp Interceptor that AcceptLanguageInterceptorModule.INSTANCE builds from an
 * AcceptLanguageHeaderProvider. get() resolves the header provider on each call and passes it to
 * the static provideAcceptLanguageInterceptor, which throws NullPointerException if the module
 * yields null. The javax create overload wraps its argument with Providers.asDaggerProvider, while
 * the other keeps it unchanged.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.localeconfig.AcceptLanguageHeaderProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.Interceptor;

public final class AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory implements Factory<Interceptor> {
  /**
   * Holds the source of the AcceptLanguageHeaderProvider, not the header provider itself, and that
   * source is only asked on get(). A new interceptor request to the module follows each time.
   */
  private final Provider<AcceptLanguageHeaderProvider> providerProvider;

  public AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory(
      Provider<AcceptLanguageHeaderProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public Interceptor get() {
    return provideAcceptLanguageInterceptor(providerProvider.get());
  }

  public static AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory create(
      javax.inject.Provider<AcceptLanguageHeaderProvider> providerProvider) {
    return new AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory(Providers.asDaggerProvider(providerProvider));
  }

  public static AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory create(
      Provider<AcceptLanguageHeaderProvider> providerProvider) {
    return new AcceptLanguageInterceptorModule_ProvideAcceptLanguageInterceptorFactory(providerProvider);
  }

  public static Interceptor provideAcceptLanguageInterceptor(AcceptLanguageHeaderProvider provider) {
    return Preconditions.checkNotNullFromProvides(AcceptLanguageInterceptorModule.INSTANCE.provideAcceptLanguageInterceptor(provider));
  }
}
