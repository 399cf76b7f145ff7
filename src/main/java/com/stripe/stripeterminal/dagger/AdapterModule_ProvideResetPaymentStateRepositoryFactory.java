/*
 * Creates a ResetPaymentStateRepository from a UuidGenerator through the AdapterModule singleton.
 * Each get() asks the stored provider for a generator and passes it to the static provide method,
 * which throws if the module returns null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateRepository;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdapterModule_ProvideResetPaymentStateRepositoryFactory implements Factory<ResetPaymentStateRepository> {
  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public AdapterModule_ProvideResetPaymentStateRepositoryFactory(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @java.lang.Override
  public ResetPaymentStateRepository get() {
    // Nothing is cached here: every call goes back to the module, so whether callers share one
    // repository depends on what the module method returns.
    return provideResetPaymentStateRepository(uuidGeneratorProvider.get());
  }

  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider) {
    // The javax.inject overload wraps its argument, so both create overloads end in the same
    // constructor.
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(Providers.asDaggerProvider(uuidGeneratorProvider));
  }

  public static AdapterModule_ProvideResetPaymentStateRepositoryFactory create(
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new AdapterModule_ProvideResetPaymentStateRepositoryFactory(uuidGeneratorProvider);
  }

  public static ResetPaymentStateRepository provideResetPaymentStateRepository(
      UuidGenerator uuidGenerator) {
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideResetPaymentStateRepository(uuidGenerator));
  }
}
