/*
 * Supplies a LocaleConfigRepository by passing a LocaleConfigRepositoryFactory and a
 * LocaleConfigLogger to the module's provideLocaleConfigRepository, reached through its static
 * INSTANCE field. The repository is in turn the input of the AcceptLanguageHeaderProvider factory,
 * so the chain runs from logger to repository to header provider. get() resolves both inputs at
 * call time and caches nothing. The result is checked for null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.localeconfig.LocaleConfigRepository;
import com.stripe.localeconfig.LocaleConfigRepositoryFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory implements Factory<LocaleConfigRepository> {
  private final Provider<LocaleConfigRepositoryFactory> factoryProvider;

  /**
   * Usually backed by the LocaleConfigLogger factory, though any provider of that type is
   * accepted.
   */
  private final Provider<LocaleConfigLogger> loggerProvider;

  public LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(
      Provider<LocaleConfigRepositoryFactory> factoryProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    this.factoryProvider = factoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocaleConfigRepository get() {
    // The factory is resolved before the logger, the same order as the module method's parameters.
    return provideLocaleConfigRepository(factoryProvider.get(), loggerProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory create(
      javax.inject.Provider<LocaleConfigRepositoryFactory> factoryProvider,
      javax.inject.Provider<LocaleConfigLogger> loggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(Providers.asDaggerProvider(factoryProvider), Providers.asDaggerProvider(loggerProvider));
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory create(
      Provider<LocaleConfigRepositoryFactory> factoryProvider,
      Provider<LocaleConfigLogger> loggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigRepositoryFactory(factoryProvider, loggerProvider);
  }

  public static LocaleConfigRepository provideLocaleConfigRepository(
      LocaleConfigRepositoryFactory factory, LocaleConfigLogger logger) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideLocaleConfigRepository(factory, logger));
  }
}
