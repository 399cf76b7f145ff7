/*
 * Supplies a DefaultTtpClient by holding one provider per input and, on each request, resolving
 * them all and passing the values to TtpModule.provideDefaultTtpClient. The static create
 * overloads build the factory from either javax.inject or Dagger providers. The static
 * provideDefaultTtpClient lets a caller that already holds resolved values skip the providers. The
 * only state is the final fields, set once in the constructor.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.cots.common.DefaultTtpClient;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TtpModule_ProvideDefaultTtpClientFactory implements Factory<DefaultTtpClient> {
  /**
   * Module whose provideDefaultTtpClient does the actual construction; get() and the static method
   * both end in a call to it.
   */
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Yields a boxed Boolean that get() unboxes for the boolean parameter, so a null from this
   * provider would throw NullPointerException at that point.
   */
  private final Provider<Boolean> isTtpIncludedProvider;

  private final Provider<PreFlightChecks> preFlightChecksProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvideDefaultTtpClientFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isTtpIncludedProvider = isTtpIncludedProvider;
    this.preFlightChecksProvider = preFlightChecksProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTtpClient get() {
    // Resolves each provider anew on every call, in parameter order, so any scoping or caching of
    // the client comes from the providers or the module, not from this factory.
    return provideDefaultTtpClient(module, applicationContextProvider.get(), isTtpIncludedProvider.get(), preFlightChecksProvider.get(), dispatcherProvider.get(), loggerFactoryProvider.get());
  }

  public static TtpModule_ProvideDefaultTtpClientFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Boolean> isTtpIncludedProvider,
      javax.inject.Provider<PreFlightChecks> preFlightChecksProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider so the constructor receives
    // the Dagger Provider type it declares.
    return new TtpModule_ProvideDefaultTtpClientFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(isTtpIncludedProvider), Providers.asDaggerProvider(preFlightChecksProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TtpModule_ProvideDefaultTtpClientFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new TtpModule_ProvideDefaultTtpClientFactory(module, applicationContextProvider, isTtpIncludedProvider, preFlightChecksProvider, dispatcherProvider, loggerFactoryProvider);
  }

  public static DefaultTtpClient provideDefaultTtpClient(TtpModule instance, Context context,
      boolean isTtpIncluded, PreFlightChecks preFlightChecks, CoroutineDispatcher dispatcher,
      LoggerFactory loggerFactory) {
    // Returns the module's result as is; unlike the pre-flight factories, no
    // checkNotNullFromProvides wrapper is applied here.
    return instance.provideDefaultTtpClient(context, isTtpIncluded, preFlightChecks, dispatcher, loggerFactory);
  }
}
