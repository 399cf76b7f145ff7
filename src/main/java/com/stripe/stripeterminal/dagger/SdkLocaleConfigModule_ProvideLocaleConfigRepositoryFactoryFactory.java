/*
 * Supplies a LocaleConfigRepositoryFactory built from a TransactionLocaleRepository. get()
 * resolves the repository and passes it to the static provideLocaleConfigRepositoryFactory. That
 * method delegates to the singleton SdkLocaleConfigModule and refuses a null result. The create
 * overloads differ only in whether the provider is adapted from javax.inject first.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigRepositoryFactory;
import com.stripe.transaction.TransactionLocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory implements Factory<LocaleConfigRepositoryFactory> {
  private final Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider;

  public SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory(
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    this.transactionLocaleRepositoryProvider = transactionLocaleRepositoryProvider;
  }

  @Override
  public LocaleConfigRepositoryFactory get() {
    // Resolves the transaction locale repository on every call. Sharing an instance therefore
    // depends on that repository's own provider.
    return provideLocaleConfigRepositoryFactory(transactionLocaleRepositoryProvider.get());
  }

  public static SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory create(
      javax.inject.Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the Dagger Provider type the
    // constructor takes.
    return new SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory(Providers.asDaggerProvider(transactionLocaleRepositoryProvider));
  }

  public static SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory create(
      Provider<TransactionLocaleRepository> transactionLocaleRepositoryProvider) {
    return new SdkLocaleConfigModule_ProvideLocaleConfigRepositoryFactoryFactory(transactionLocaleRepositoryProvider);
  }

  public static LocaleConfigRepositoryFactory provideLocaleConfigRepositoryFactory(
      TransactionLocaleRepository transactionLocaleRepository) {
    // A null from the module raises a NullPointerException here, so injected consumers never see a
    // null factory.
    return Preconditions.checkNotNullFromProvides(SdkLocaleConfigModule.INSTANCE.provideLocaleConfigRepositoryFactory(transactionLocaleRepository));
  }
}
