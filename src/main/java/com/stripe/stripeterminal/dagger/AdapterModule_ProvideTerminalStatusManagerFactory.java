/*
 * Assembles a TerminalStatusManager from a terminal listener, a transaction repository, a
 * coroutine scope and a logger factory by calling the AdapterModule singleton. The four providers
 * are kept as final fields. get() resolves all of them and hands the values to the static provide
 * method, which rejects a null result. The static method can also be called directly with ready
 * values, bypassing the providers.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.external.callable.TerminalListener;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.transaction.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class AdapterModule_ProvideTerminalStatusManagerFactory implements Factory<TerminalStatusManager> {
  private final Provider<TerminalListener> listenerProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  /**
   * The coroutine scope is passed on as given; this factory starts no work in it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public AdapterModule_ProvideTerminalStatusManagerFactory(
      Provider<TerminalListener> listenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    this.listenerProvider = listenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.scopeProvider = scopeProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @java.lang.Override
  public TerminalStatusManager get() {
    // Arguments resolve left to right: listener, repository, scope, then logger factory. If one
    // provider throws, the remaining ones are not called and no manager is built.
    return provideTerminalStatusManager(listenerProvider.get(), transactionRepositoryProvider.get(), scopeProvider.get(), loggerFactoryProvider.get());
  }

  public static AdapterModule_ProvideTerminalStatusManagerFactory create(
      javax.inject.Provider<TerminalListener> listenerProvider,
      javax.inject.Provider<TransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<CoroutineScope> scopeProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each javax.inject provider is wrapped into the Dagger provider type before it reaches the
    // constructor.
    return new AdapterModule_ProvideTerminalStatusManagerFactory(Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(scopeProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static AdapterModule_ProvideTerminalStatusManagerFactory create(
      Provider<TerminalListener> listenerProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<CoroutineScope> scopeProvider, Provider<LoggerFactory> loggerFactoryProvider) {
    return new AdapterModule_ProvideTerminalStatusManagerFactory(listenerProvider, transactionRepositoryProvider, scopeProvider, loggerFactoryProvider);
  }

  public static TerminalStatusManager provideTerminalStatusManager(TerminalListener listener,
      TransactionRepository transactionRepository, CoroutineScope scope,
      LoggerFactory loggerFactory) {
    // Throws NullPointerException if the module returns null, rather than passing null on to
    // whatever depends on the manager.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideTerminalStatusManager(listener, transactionRepository, scope, loggerFactory));
  }
}
