/*
 * Builds the SqliteFeatureFlagRepository by resolving the SqliteFeatureFlagRepositoryFactory and
 * passing it, with the provider of ReaderFeatureFlags, to the module's
 * provideSqliteFeatureFlagRepository. The two inputs are treated differently: the factory is
 * resolved on each get(), while the feature-flag provider is handed over unresolved. The module
 * therefore decides when, and how often, ReaderFeatureFlags is read. A null repository from the
 * module raises an exception.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.SqliteFeatureFlagRepository;
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory implements Factory<SqliteFeatureFlagRepository> {
  private final SqliteFeatureFlagRepositoryModule module;

  private final Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider;

  /**
   * Never resolved in this class; it is passed to the module as a provider, so flag values are
   * fetched only when the module calls get() on it.
   */
  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory(
      SqliteFeatureFlagRepositoryModule module,
      Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public SqliteFeatureFlagRepository get() {
    // Only factoryProvider is resolved here; the flags provider goes through as is, so no
    // ReaderFeatureFlags is read at this point.
    return provideSqliteFeatureFlagRepository(module, factoryProvider.get(), readerFeatureFlagsProvider);
  }

  public static SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory create(
      SqliteFeatureFlagRepositoryModule module,
      javax.inject.Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider,
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider to match the field types.
    return new SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory(module, Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory create(
      SqliteFeatureFlagRepositoryModule module,
      Provider<SqliteFeatureFlagRepositoryFactory> factoryProvider,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new SqliteFeatureFlagRepositoryModule_ProvideSqliteFeatureFlagRepositoryFactory(module, factoryProvider, readerFeatureFlagsProvider);
  }

  /**
   * The parameter is a javax.inject.Provider, and get() passes a dagger.internal.Provider to it,
   * which compiles because that type is accepted as a javax.inject.Provider;
   * checkNotNullFromProvides throws a NullPointerException on a null repository.
   */
  public static SqliteFeatureFlagRepository provideSqliteFeatureFlagRepository(
      SqliteFeatureFlagRepositoryModule instance, SqliteFeatureFlagRepositoryFactory factory,
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSqliteFeatureFlagRepository(factory, readerFeatureFlagsProvider));
  }
}
