/*
 * Supplies the module's ExecutorService through Dagger's Factory interface; no caching happens
 * here, so every get() or direct call to the static method gets whatever the module returns on
 * that call. create() always returns the same holder instance, and a null from the module causes a
 * NullPointerException.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

public final class DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideSingleThreadExecutorService();
  }

  public static DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideSingleThreadExecutorService() {
    // Nothing here stores the executor; any sharing of one executor depends on the module or on a
    // caching provider around this factory.
    return Preconditions.checkNotNullFromProvides(DefaultConnectionTokenManagementModule.INSTANCE.provideSingleThreadExecutorService());
  }

  private static final class InstanceHolder {
    static final DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory INSTANCE = new DefaultConnectionTokenManagementModule_ProvideSingleThreadExecutorServiceFactory();
  }
}
