/*
 * Provides a CollectInputsSdkParametersValidator taken from JvmFormsModule.INSTANCE. The same
 * validator type is the input of the simulated reader result maker factory in this package.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.validation.CollectInputsSdkParametersValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory implements Factory<CollectInputsSdkParametersValidator> {
  @Override
  public CollectInputsSdkParametersValidator get() {
    return provideCollectInputsSdkParametersValidator();
  }

  public static JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory create() {
    // Returns the single stateless factory built lazily by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static CollectInputsSdkParametersValidator provideCollectInputsSdkParametersValidator(
      ) {
    // Calls the module on every request, and a null result ends in an exception.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideCollectInputsSdkParametersValidator());
  }

  private static final class InstanceHolder {
    static final JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory INSTANCE = new JvmFormsModule_ProvideCollectInputsSdkParametersValidatorFactory();
  }
}
