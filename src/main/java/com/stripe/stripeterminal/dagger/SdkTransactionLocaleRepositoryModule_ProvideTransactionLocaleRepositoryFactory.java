/*
 * Supplies a TransactionLocaleRepository built from an Android Context. get resolves the context
 * from its provider at call time, hands it to the module singleton and null-checks the module's
 * result. The two create overloads accept either javax.inject or Dagger providers, and they wrap
 * the former.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.transaction.TransactionLocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory implements Factory<TransactionLocaleRepository> {
  /**
   * Read on every get call, so each repository is built from whatever context the provider returns
   * at that moment.
   */
  private final Provider<Context> contextProvider;

  public SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionLocaleRepository get() {
    return provideTransactionLocaleRepository(contextProvider.get());
  }

  public static SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new SdkTransactionLocaleRepositoryModule_ProvideTransactionLocaleRepositoryFactory(contextProvider);
  }

  public static TransactionLocaleRepository provideTransactionLocaleRepository(Context context) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(SdkTransactionLocaleRepositoryModule.INSTANCE.provideTransactionLocaleRepository(context));
  }
}
