/*
 * Supplies a ProxyResourceRepository built from a remote-reader repository and a direct-repository
 * router. get() resolves both providers and passes them to the static
 * provideProxyResourceRepository. That method asks the singleton ResourceRepositoryModule to
 * combine them and fails on a null result. The create overloads only differ in whether the
 * providers need adapting from javax.inject.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.resourcerepository.DirectResourceRepositoryRouter;
import com.stripe.stripeterminal.internal.common.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.internal.common.resourcerepository.RemoteReaderResourceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory implements Factory<ProxyResourceRepository> {
  private final Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider;

  /**
   * The type held here is a DirectResourceRepositoryRouter, not a repository, whatever the field
   * name suggests.
   */
  private final Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider;

  public ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory(
      Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider,
      Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider) {
    this.remoteReaderResourceRepositoryProvider = remoteReaderResourceRepositoryProvider;
    this.directResourceRepositoryProvider = directResourceRepositoryProvider;
  }

  @Override
  public ProxyResourceRepository get() {
    // Resolves the remote-reader repository first and the router second, on every call, with no
    // caching in this factory.
    return provideProxyResourceRepository(remoteReaderResourceRepositoryProvider.get(), directResourceRepositoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory create(
      javax.inject.Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider,
      javax.inject.Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider) {
    // Adapts both javax.inject providers into Dagger providers before construction.
    return new ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory(Providers.asDaggerProvider(remoteReaderResourceRepositoryProvider), Providers.asDaggerProvider(directResourceRepositoryProvider));
  }

  public static ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory create(
      Provider<RemoteReaderResourceRepository> remoteReaderResourceRepositoryProvider,
      Provider<DirectResourceRepositoryRouter> directResourceRepositoryProvider) {
    return new ResourceRepositoryModule_ProvideProxyResourceRepositoryFactory(remoteReaderResourceRepositoryProvider, directResourceRepositoryProvider);
  }

  public static ProxyResourceRepository provideProxyResourceRepository(
      RemoteReaderResourceRepository remoteReaderResourceRepository,
      DirectResourceRepositoryRouter directResourceRepositoryRouter) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideProxyResourceRepository(remoteReaderResourceRepository, directResourceRepositoryRouter));
  }
}
