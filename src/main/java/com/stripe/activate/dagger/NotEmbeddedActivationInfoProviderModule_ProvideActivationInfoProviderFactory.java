/*
 * Exposes the module's activation-info provider through a Factory that has no dependencies.
 * create() returns one shared factory instance. get() and the static
 * provideActivationInfoProvider() both call the module object each time and reject a null result
 * through Preconditions.
 */
package com.stripe.activate.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory implements Factory<ReaderActivationInfoProvider> {
  @Override
  public ReaderActivationInfoProvider get() {
    return provideActivationInfoProvider();
  }

  public static NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ReaderActivationInfoProvider provideActivationInfoProvider() {
    return Preconditions.checkNotNullFromProvides(NotEmbeddedActivationInfoProviderModule.INSTANCE.provideActivationInfoProvider());
  }

  /**
   * This holder class loads only on the first create() call, so class initialization creates the
   * single instance lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory INSTANCE = new NotEmbeddedActivationInfoProviderModule_ProvideActivationInfoProviderFactory();
  }
}
