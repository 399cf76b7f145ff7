/*
 * Provides a SimulatedReaderResultMaker built by JvmFormsModule.INSTANCE from a
 * CollectInputsSdkParametersValidator, the type that the validator factory in this package
 * supplies. The validator is pulled from its provider on each get call and passed straight into
 * the module. No result is kept between calls.
 */
package com.stripe.jvmcore.forms.dagger;

import com.stripe.forms.SimulatedReaderResultMaker;
import com.stripe.forms.validation.CollectInputsSdkParametersValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class JvmFormsModule_ProvideSimulatedReaderResultMakerFactory implements Factory<SimulatedReaderResultMaker> {
  /**
   * This is the only dependency. Its provider is held rather than the validator, so the lookup
   * waits until get runs.
   */
  private final Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider;

  public JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(
      Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    this.collectInputsSdkParametersValidatorProvider = collectInputsSdkParametersValidatorProvider;
  }

  @Override
  public SimulatedReaderResultMaker get() {
    return provideSimulatedReaderResultMaker(collectInputsSdkParametersValidatorProvider.get());
  }

  public static JvmFormsModule_ProvideSimulatedReaderResultMakerFactory create(
      javax.inject.Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    // Wraps the javax.inject provider via Providers.asDaggerProvider so that both overloads store
    // a Dagger provider.
    return new JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(Providers.asDaggerProvider(collectInputsSdkParametersValidatorProvider));
  }

  public static JvmFormsModule_ProvideSimulatedReaderResultMakerFactory create(
      Provider<CollectInputsSdkParametersValidator> collectInputsSdkParametersValidatorProvider) {
    return new JvmFormsModule_ProvideSimulatedReaderResultMakerFactory(collectInputsSdkParametersValidatorProvider);
  }

  public static SimulatedReaderResultMaker provideSimulatedReaderResultMaker(
      CollectInputsSdkParametersValidator collectInputsSdkParametersValidator) {
    // A null maker from the module ends in an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(JvmFormsModule.INSTANCE.provideSimulatedReaderResultMaker(collectInputsSdkParametersValidator));
  }
}
