/*
 * Exposes the module's epoch provider, a function returning a Long, through Dagger's Factory
 * interface; create() always returns the single holder instance, and every get() asks the module
 * again and throws if it gets null.
 */
package com.stripe.stripeterminal.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory implements Factory<Function0<Long>> {
  @Override
  public Function0<Long> get() {
    return provideEpochProvider();
  }

  public static DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Function0<Long> provideEpochProvider() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null and
    // otherwise passes the function through.
    return Preconditions.checkNotNullFromProvides(DefaultConnectionTokenManagementModule.INSTANCE.provideEpochProvider());
  }

  private static final class InstanceHolder {
    static final DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory INSTANCE = new DefaultConnectionTokenManagementModule_ProvideEpochProviderFactory();
  }
}
