/*
 * Provides an ActivationAuthRepository by gathering four dependencies and delegating construction
 * to ResourceRepositoryModule.INSTANCE: a connection token repository, a local session token
 * repository, a simulated offline mode repository and a logger factory. The providers are stored
 * as given and resolved only inside get(), in declaration order, each time get() is called. The
 * two create overloads differ only in whether the incoming providers are javax.inject ones that
 * need Providers.asDaggerProvider. get() reaches the module through the static
 * provideActivationAuthRepository, which also adds the null check.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository;
import com.stripe.stripeterminal.internal.common.tokenrepositories.ConnectionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory implements Factory<ActivationAuthRepository> {
  /**
   * Whether this provider hands out a fresh or a shared repository depends on how it was bound,
   * not on this class.
   */
  private final Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider;

  private final Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider;

  private final Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory(
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider,
      Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.connectionTokenRepositoryProvider = connectionTokenRepositoryProvider;
    this.localSessionTokenRepositoryProvider = localSessionTokenRepositoryProvider;
    this.simulatedOfflineModeRepositoryProvider = simulatedOfflineModeRepositoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public ActivationAuthRepository get() {
    // All four providers are queried on every call. If a binding is unscoped, such as the local
    // session token repository's, this repository and other consumers can end up holding different
    // instances of it.
    return provideActivationAuthRepository(connectionTokenRepositoryProvider.get(), localSessionTokenRepositoryProvider.get(), simulatedOfflineModeRepositoryProvider.get(), loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory create(
      javax.inject.Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      javax.inject.Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider,
      javax.inject.Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider so the constructor only
    // ever sees Dagger providers.
    return new ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory(Providers.asDaggerProvider(connectionTokenRepositoryProvider), Providers.asDaggerProvider(localSessionTokenRepositoryProvider), Providers.asDaggerProvider(simulatedOfflineModeRepositoryProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory create(
      Provider<ConnectionTokenRepository> connectionTokenRepositoryProvider,
      Provider<LocalSessionTokenRepository> localSessionTokenRepositoryProvider,
      Provider<SimulatedOfflineModeRepository> simulatedOfflineModeRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Stores the Dagger providers unchanged; no provider is resolved until get().
    return new ResourceRepositoryModule_ProvideActivationAuthRepositoryFactory(connectionTokenRepositoryProvider, localSessionTokenRepositoryProvider, simulatedOfflineModeRepositoryProvider, loggerFactoryProvider);
  }

  public static ActivationAuthRepository provideActivationAuthRepository(
      ConnectionTokenRepository connectionTokenRepository,
      LocalSessionTokenRepository localSessionTokenRepository,
      SimulatedOfflineModeRepository simulatedOfflineModeRepository,
      LoggerFactory loggerFactory) {
    // The module's result is checked for null, so a null repository becomes a NullPointerException
    // at injection time instead of later at first use.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideActivationAuthRepository(connectionTokenRepository, localSessionTokenRepository, simulatedOfflineModeRepository, loggerFactory));
  }
}
