/*
 * Provides a LocalSessionTokenRepository from five inputs handed to
 * ResourceRepositoryModule.INSTANCE: an offline database provider, a cipher provider, an AES key
 * provider, an offline key-value store and a logger factory. The inputs are resolved in
 * constructor order on each get(), so the module receives whatever those bindings yield at that
 * moment. The create overloads accept javax.inject or Dagger providers.
 * provideLocalSessionTokenRepository performs the module call together with its null check.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.offlinemode.storage.OfflineKeyValueStore;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.offlinemode.cipher.OfflineAesKeyProvider;
import com.stripe.offlinemode.cipher.OfflineCipherProvider;
import com.stripe.offlinemode.storage.OfflineDatabaseProvider;
import com.stripe.stripeterminal.internal.common.resourcerepository.LocalSessionTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory implements Factory<LocalSessionTokenRepository> {
  /**
   * Yields an OfflineDatabaseProvider object rather than a database; get() unwraps only this outer
   * Dagger provider and passes the inner object on.
   */
  private final Provider<OfflineDatabaseProvider> offlineDatabaseProvider;

  /**
   * The cipher provider and the key provider are separate bindings; both go to the module side by
   * side, and nothing here pairs or checks them.
   */
  private final Provider<OfflineCipherProvider> cipherProvider;

  private final Provider<OfflineAesKeyProvider> keyProvider;

  private final Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory(
      Provider<OfflineDatabaseProvider> offlineDatabaseProvider,
      Provider<OfflineCipherProvider> cipherProvider, Provider<OfflineAesKeyProvider> keyProvider,
      Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.offlineDatabaseProvider = offlineDatabaseProvider;
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
    this.offlineKeyValueStoreProvider = offlineKeyValueStoreProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public LocalSessionTokenRepository get() {
    // The database, cipher and key providers are fetched before the key-value store and logger
    // factory; an exception from any provider stops the call before the module runs.
    return provideLocalSessionTokenRepository(offlineDatabaseProvider.get(), cipherProvider.get(), keyProvider.get(), offlineKeyValueStoreProvider.get(), loggerFactoryProvider.get());
  }

  public static ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory create(
      javax.inject.Provider<OfflineDatabaseProvider> offlineDatabaseProvider,
      javax.inject.Provider<OfflineCipherProvider> cipherProvider,
      javax.inject.Provider<OfflineAesKeyProvider> keyProvider,
      javax.inject.Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // All five javax.inject providers are adapted with Providers.asDaggerProvider and kept in the
    // same order as the constructor parameters.
    return new ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory(Providers.asDaggerProvider(offlineDatabaseProvider), Providers.asDaggerProvider(cipherProvider), Providers.asDaggerProvider(keyProvider), Providers.asDaggerProvider(offlineKeyValueStoreProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory create(
      Provider<OfflineDatabaseProvider> offlineDatabaseProvider,
      Provider<OfflineCipherProvider> cipherProvider, Provider<OfflineAesKeyProvider> keyProvider,
      Provider<OfflineKeyValueStore> offlineKeyValueStoreProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Stores the Dagger providers unchanged; nothing is resolved until get().
    return new ResourceRepositoryModule_ProvideLocalSessionTokenRepositoryFactory(offlineDatabaseProvider, cipherProvider, keyProvider, offlineKeyValueStoreProvider, loggerFactoryProvider);
  }

  public static LocalSessionTokenRepository provideLocalSessionTokenRepository(
      OfflineDatabaseProvider offlineDatabaseProvider, OfflineCipherProvider cipherProvider,
      OfflineAesKeyProvider keyProvider, OfflineKeyValueStore offlineKeyValueStore,
      LoggerFactory loggerFactory) {
    // A null result from the module raises NullPointerException through checkNotNullFromProvides,
    // so consumers never see a null repository.
    return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideLocalSessionTokenRepository(offlineDatabaseProvider, cipherProvider, keyProvider, offlineKeyValueStore, loggerFactory));
  }
}
