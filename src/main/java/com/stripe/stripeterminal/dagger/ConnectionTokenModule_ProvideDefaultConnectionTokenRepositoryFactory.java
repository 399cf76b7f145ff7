/*
 * Builds the DefaultConnectionTokenRepository by passing five values to the ConnectionTokenModule
 * singleton: a token provider, a clock function, an executor, a logger factory and a fetch timeout
 * in milliseconds. The five providers are stored as fields. get() resolves each one and calls the
 * static provide method, which throws if the module returns null. The clock is handed over as a
 * Function0 rather than as a reading, so the repository can ask for the current epoch value
 * whenever it needs it; this factory never calls it.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.external.callable.ConnectionTokenProvider;
import com.stripe.stripeterminal.internal.common.tokenrepositories.DefaultConnectionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory implements Factory<DefaultConnectionTokenRepository> {
  private final Provider<ConnectionTokenProvider> tokenProvider;

  /**
   * Provides the function itself; the Long it yields is computed only when the repository calls
   * it.
   */
  private final Provider<Function0<Long>> epochProvider;

  private final Provider<ExecutorService> executorProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Boxed here, but unboxed into a primitive long when get() runs.
   */
  private final Provider<Long> connectionTokenFetchTimeoutMsProvider;

  public ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    this.tokenProvider = tokenProvider;
    this.epochProvider = epochProvider;
    this.executorProvider = executorProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.connectionTokenFetchTimeoutMsProvider = connectionTokenFetchTimeoutMsProvider;
  }

  @java.lang.Override
  public DefaultConnectionTokenRepository get() {
    // The timeout parameter is a primitive long, so a null from the timeout provider throws
    // NullPointerException during unboxing. By then the other four providers have already been
    // called, in left-to-right order, and the module has not yet run.
    return provideDefaultConnectionTokenRepository(tokenProvider.get(), epochProvider.get(), executorProvider.get(), loggerFactoryProvider.get(), connectionTokenFetchTimeoutMsProvider.get());
  }

  public static ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory create(
      javax.inject.Provider<ConnectionTokenProvider> tokenProvider,
      javax.inject.Provider<Function0<Long>> epochProvider,
      javax.inject.Provider<ExecutorService> executorProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    // Every javax.inject provider, including the Long timeout one, is wrapped to the Dagger type
    // so both overloads share one constructor.
    return new ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(Providers.asDaggerProvider(tokenProvider), Providers.asDaggerProvider(epochProvider), Providers.asDaggerProvider(executorProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(connectionTokenFetchTimeoutMsProvider));
  }

  public static ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory create(
      Provider<ConnectionTokenProvider> tokenProvider, Provider<Function0<Long>> epochProvider,
      Provider<ExecutorService> executorProvider, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Long> connectionTokenFetchTimeoutMsProvider) {
    return new ConnectionTokenModule_ProvideDefaultConnectionTokenRepositoryFactory(tokenProvider, epochProvider, executorProvider, loggerFactoryProvider, connectionTokenFetchTimeoutMsProvider);
  }

  public static DefaultConnectionTokenRepository provideDefaultConnectionTokenRepository(
      ConnectionTokenProvider tokenProvider, Function0<Long> epochProvider,
      ExecutorService executor, LoggerFactory loggerFactory, long connectionTokenFetchTimeoutMs) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConnectionTokenModule.INSTANCE.provideDefaultConnectionTokenRepository(tokenProvider, epochProvider, executor, loggerFactory, connectionTokenFetchTimeoutMs));
  }
}
