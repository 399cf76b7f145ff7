/*
 * Adapts the module's provideActivationBackendFactory to Dagger's Factory interface: create()
 * returns one shared factory object, and get() and the static method both ask the module on every
 * call. A null result from the module causes a NullPointerException instead of being returned.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivationBackendFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory implements Factory<ActivationBackendFactory> {
  @Override
  public ActivationBackendFactory get() {
    return provideActivationBackendFactory();
  }

  public static DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory create(
      ) {
    // InstanceHolder's field is set when its class is first used, so each call to create returns
    // the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ActivationBackendFactory provideActivationBackendFactory() {
    return Preconditions.checkNotNullFromProvides(DefaultActivationBackendFactoryModule.INSTANCE.provideActivationBackendFactory());
  }

  private static final class InstanceHolder {
    static final DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory INSTANCE = new DefaultActivationBackendFactoryModule_ProvideActivationBackendFactoryFactory();
  }
}
