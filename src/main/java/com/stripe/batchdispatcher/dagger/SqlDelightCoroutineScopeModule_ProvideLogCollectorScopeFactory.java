/*
 * Supplies the CoroutineScope used for log collection by resolving the I/O dispatcher provider and
 * passing the dispatcher to the module's provideLogCollectorScope. No scope is cached here, so
 * each get() asks the module for a scope again.
 */
package com.stripe.batchdispatcher.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory implements Factory<CoroutineScope> {
  private final SqlDelightCoroutineScopeModule module;

  /**
   * Resolved only inside get(), never at construction, so creating the factory does not touch the
   * dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory(
      SqlDelightCoroutineScopeModule module,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call resolves the dispatcher again before asking the module for a scope.
    return provideLogCollectorScope(module, ioDispatcherProvider.get());
  }

  public static SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory create(
      SqlDelightCoroutineScopeModule module,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Adapts a javax.inject provider with Providers.asDaggerProvider to fit the field type.
    return new SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory(module, Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory create(
      SqlDelightCoroutineScopeModule module, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SqlDelightCoroutineScopeModule_ProvideLogCollectorScopeFactory(module, ioDispatcherProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * scope never reaches a caller.
   */
  public static CoroutineScope provideLogCollectorScope(SqlDelightCoroutineScopeModule instance,
      CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogCollectorScope(ioDispatcher));
  }
}
