/*
 * Supplies the SqliteFeatureFlagRepositoryFactory from the module's Default object, with no
 * dependencies to resolve. A single factory instance is shared, but each get() asks the module
 * again.
 */
package com.stripe.batchdispatcher.dagger;

import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory implements Factory<SqliteFeatureFlagRepositoryFactory> {
  @Override
  public SqliteFeatureFlagRepositoryFactory get() {
    return provideSqliteFeatureFlagRepositoryFactory();
  }

  public static SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory create(
      ) {
    // Always returns the same shared factory instance, so repeated create() calls allocate
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static SqliteFeatureFlagRepositoryFactory provideSqliteFeatureFlagRepositoryFactory() {
    return Preconditions.checkNotNullFromProvides(SqliteFeatureFlagRepositoryModule.Default.INSTANCE.provideSqliteFeatureFlagRepositoryFactory());
  }

  /**
   * Holder class: the JVM runs its initialiser once, on first access from create(), which gives
   * one instance without explicit locking.
   */
  private static final class InstanceHolder {
    static final SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory INSTANCE = new SqliteFeatureFlagRepositoryModule_Default_ProvideSqliteFeatureFlagRepositoryFactoryFactory();
  }
}
