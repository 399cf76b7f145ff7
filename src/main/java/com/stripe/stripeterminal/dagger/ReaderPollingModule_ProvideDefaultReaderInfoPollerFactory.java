/*
 * Supplies a DefaultReaderInfoPoller to the dependency graph by pulling a coroutine dispatcher, a
 * clock and a logger factory from three providers and handing them to
 * ReaderPollingModule.INSTANCE. The create overloads build the factory from either javax.inject or
 * Dagger providers. The static provideDefaultReaderInfoPoller lets callers that already hold the
 * three values skip the providers. Nothing is cached here: every get() resolves all three
 * providers again and calls the module method again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.polling.DefaultReaderInfoPoller;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory implements Factory<DefaultReaderInfoPoller> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultReaderInfoPoller get() {
    // Arguments are evaluated left to right, so the dispatcher, then the clock, then the logger
    // factory are fetched before the module runs; an exception from any provider propagates out of
    // get().
    return provideDefaultReaderInfoPoller(dispatcherProvider.get(), clockProvider.get(), loggerFactoryProvider.get());
  }

  public static ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory create(
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider, so both overloads end
    // up storing the same Dagger Provider type.
    return new ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(clockProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderPollingModule_ProvideDefaultReaderInfoPollerFactory(dispatcherProvider, clockProvider, loggerFactoryProvider);
  }

  public static DefaultReaderInfoPoller provideDefaultReaderInfoPoller(
      CoroutineDispatcher dispatcher, Clock clock, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null poller.
    return Preconditions.checkNotNullFromProvides(ReaderPollingModule.INSTANCE.provideDefaultReaderInfoPoller(dispatcher, clock, loggerFactory));
  }
}
