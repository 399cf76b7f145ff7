/*
 * Turns the transaction layer's TransactionRepository into the payment-collection
 * TransactionRepository through the module's providesPaymentCollectionTransactionRepository. The
 * two types share a simple name. The import names the payment-collection type that get() returns,
 * and the core type appears with its full package name. get() resolves the core repository on
 * every call, and the static provide method rejects a null result from the module.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.paymentcollection.TransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory implements Factory<TransactionRepository> {
  private final PaymentCollectionExternalModule module;

  /**
   * Spelled out in full because the imported TransactionRepository is the payment-collection type,
   * not this core one.
   */
  private final Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    this.module = module;
    this.coreTransactionRepositoryProvider = coreTransactionRepositoryProvider;
  }

  @Override
  public TransactionRepository get() {
    // The core repository is resolved at call time, and the factory keeps no result between calls.
    return providesPaymentCollectionTransactionRepository(module, coreTransactionRepositoryProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    // Adapts a javax.inject provider to Dagger's Provider before storing it, so both create
    // overloads build the same object shape.
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(module, Providers.asDaggerProvider(coreTransactionRepositoryProvider));
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory create(
      PaymentCollectionExternalModule module,
      Provider<com.stripe.transaction.TransactionRepository> coreTransactionRepositoryProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionTransactionRepositoryFactory(module, coreTransactionRepositoryProvider);
  }

  public static TransactionRepository providesPaymentCollectionTransactionRepository(
      PaymentCollectionExternalModule instance,
      com.stripe.transaction.TransactionRepository coreTransactionRepository) {
    // A null from the module method throws a NullPointerException rather than being passed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionTransactionRepository(coreTransactionRepository));
  }
}
