/*
 * Supplies a RemoteReaderResourceRepository built from a proxy remote-reader controller, an
 * activation auth repository and a logger factory. The constructor only stores the three
 * providers. get() resolves them in that order and calls the static
 * provideRemoteReaderResourceRepository. That method asks the singleton ResourceRepositoryModule
 * to build the repository and throws if the module returns null. One create overload wraps
 * javax.inject providers with Providers.asDaggerProvider. The other passes Dagger providers
 * straight through.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.ProxyRemoteReaderController;
import com.stripe.stripeterminal.internal.common.resourcerepository.ActivationAuthRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory implements Factory<RemoteReaderResourceRepository> {
  private final Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider;

  private final Provider<ActivationAuthRepository> activationAuthRepositoryProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(
      Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      Provider<ActivationAuthRepository> activationAuthRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.proxyRemoteReaderControllerProvider = proxyRemoteReaderControllerProvider;
    this.activationAuthRepositoryProvider = activationAuthRepositoryProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public RemoteReaderResourceRepository get() {
    // Each call re-resolves all three providers, so any reuse of the controller, auth repository
    // or logger factory across calls comes from their own providers, not from this factory.
    return provideRemoteReaderResourceRepository(proxyRemoteReaderControllerProvider.get(), activationAuthRepositoryProvider.get(), loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory create(
      javax.inject.Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      javax.inject.Provider<ActivationAuthRepository> activationAuthRepositoryProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Wraps each javax.inject provider so the constructor's Dagger Provider parameters are
    // satisfied. Argument order matches the constructor.
    return new ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(Providers.asDaggerProvider(proxyRemoteReaderControllerProvider), Providers.asDaggerProvider(activationAuthRepositoryProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory create(
      Provider<ProxyRemoteReaderController> proxyRemoteReaderControllerProvider,
      Provider<ActivationAuthRepository> activationAuthRepositoryProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Dagger providers need no adapting and are stored as given.
    return new ResourceRepositoryModule_ProvideRemoteReaderResourceRepositoryFactory(proxyRemoteReaderControllerProvider, activationAuthRepositoryProvider, loggerFactoryProvider);
  }

  public static RemoteReaderResourceRepository provideRemoteReaderResourceRepository(
      ProxyRemoteReaderController proxyRemoteReaderController,
      ActivationAuthRepository activationAuthRepository, LoggerFactory loggerFactory) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // construction time rather than a later failure at first use.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideRemoteReaderResourceRepository(proxyRemoteReaderController, activationAuthRepository, loggerFactory));
  }
}
