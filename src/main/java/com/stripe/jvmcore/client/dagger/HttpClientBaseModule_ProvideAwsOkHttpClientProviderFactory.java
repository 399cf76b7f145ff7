/*
 * Builds an AwsOkHttpClientProvider by calling provideAwsOkHttpClientProvider on a
 * HttpClientBaseModule instance that the factory holds. The call also takes a set of okhttp
 * Interceptors and an optional EventListener.Factory, both resolved from providers. Unlike the
 * module singletons used in the sibling factories, this module is passed in through create and
 * kept for every get(), so any state it has is shared across calls. The static provide method
 * takes the module explicitly as its first argument and throws NullPointerException when the
 * module returns null.
 */
package com.stripe.jvmcore.client.dagger;

import com.stripe.jvmcore.client.AwsOkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.Optional;
import java.util.Set;

import okhttp3.EventListener;
import okhttp3.Interceptor;

public final class HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory implements Factory<AwsOkHttpClientProvider> {
  /**
   * Supplied by the caller of create. It is not wrapped in a provider and is used as it is on each
   * get().
   */
  private final HttpClientBaseModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider;

  public HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory(HttpClientBaseModule module,
      Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
  }

  @Override
  public AwsOkHttpClientProvider get() {
    // The interceptor set is resolved before the event listener option, and an empty Optional is
    // passed to the module unchanged.
    return provideAwsOkHttpClientProvider(module, interceptorsProvider.get(), eventListenerFactoryProvider.get());
  }

  public static HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory create(
      HttpClientBaseModule module,
      javax.inject.Provider<Set<Interceptor>> interceptorsProvider,
      javax.inject.Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider) {
    return new HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory(module, Providers.asDaggerProvider(interceptorsProvider), Providers.asDaggerProvider(eventListenerFactoryProvider));
  }

  public static HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory create(
      HttpClientBaseModule module, Provider<Set<Interceptor>> interceptorsProvider,
      Provider<Optional<EventListener.Factory>> eventListenerFactoryProvider) {
    return new HttpClientBaseModule_ProvideAwsOkHttpClientProviderFactory(module, interceptorsProvider, eventListenerFactoryProvider);
  }

  public static AwsOkHttpClientProvider provideAwsOkHttpClientProvider(HttpClientBaseModule instance,
      Set<Interceptor> interceptors, Optional<EventListener.Factory> eventListenerFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideAwsOkHttpClientProvider(interceptors, eventListenerFactory));
  }
}
