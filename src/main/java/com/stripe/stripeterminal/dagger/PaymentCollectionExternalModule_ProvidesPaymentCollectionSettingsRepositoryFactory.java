/*
 * Turns the transaction layer's SettingsRepository into the payment-collection SettingsRepository
 * through the module's providesPaymentCollectionSettingsRepository. Both types share a simple
 * name, so the imported name always means the payment-collection type that get() returns, and the
 * core type is written out in full. get() resolves the core repository at call time and passes it
 * through the static provide method, which rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.paymentcollection.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final PaymentCollectionExternalModule module;

  /**
   * Written with its package name because the imported SettingsRepository is the different
   * payment-collection type.
   */
  private final Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    this.module = module;
    this.coreSettingsRepositoryProvider = coreSettingsRepositoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // The core repository is fetched on each call; nothing is cached in this factory.
    return providesPaymentCollectionSettingsRepository(module, coreSettingsRepositoryProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(module, Providers.asDaggerProvider(coreSettingsRepositoryProvider));
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory create(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.SettingsRepository> coreSettingsRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionSettingsRepositoryFactory(module, coreSettingsRepositoryProvider);
  }

  public static SettingsRepository providesPaymentCollectionSettingsRepository(
      PaymentCollectionExternalModule instance,
      com.stripe.transaction.SettingsRepository coreSettingsRepository) {
    // Passes the core repository to the module; a null return throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionSettingsRepository(coreSettingsRepository));
  }
}
