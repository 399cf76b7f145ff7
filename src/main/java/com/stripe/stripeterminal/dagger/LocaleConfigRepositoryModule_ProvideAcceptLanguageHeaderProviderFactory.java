/*
 * Supplies an AcceptLanguageHeaderProvider built from a LocaleConfigRepository. The module is
 * reached through its static INSTANCE field, so neither the constructor nor create takes a module
 * argument. get() resolves the repository on every call and passes it to the static provide
 * method, which rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.AcceptLanguageHeaderProvider;
import com.stripe.localeconfig.LocaleConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory implements Factory<AcceptLanguageHeaderProvider> {
  private final Provider<LocaleConfigRepository> localeConfigRepositoryProvider;

  public LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    this.localeConfigRepositoryProvider = localeConfigRepositoryProvider;
  }

  @Override
  public AcceptLanguageHeaderProvider get() {
    // The repository is fetched each time; this factory keeps no header provider between calls.
    return provideAcceptLanguageHeaderProvider(localeConfigRepositoryProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory create(
      javax.inject.Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory(Providers.asDaggerProvider(localeConfigRepositoryProvider));
  }

  public static LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory create(
      Provider<LocaleConfigRepository> localeConfigRepositoryProvider) {
    return new LocaleConfigRepositoryModule_ProvideAcceptLanguageHeaderProviderFactory(localeConfigRepositoryProvider);
  }

  public static AcceptLanguageHeaderProvider provideAcceptLanguageHeaderProvider(
      LocaleConfigRepository localeConfigRepository) {
    // Calls the shared module object directly; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideAcceptLanguageHeaderProvider(localeConfigRepository));
  }
}
