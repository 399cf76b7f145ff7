/*
 * Supplies a LocaleConfigLogger that wraps a StructuredEventLogger, using the module reached
 * through its static INSTANCE field. This logger is one of the two inputs of the
 * LocaleConfigRepository factory. get() resolves the event logger on every call and passes it to
 * the static provide method, which checks the result for null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.localeconfig.LocaleConfigLogger;
import com.stripe.loggingmodels.StructuredEventLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory implements Factory<LocaleConfigLogger> {
  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory(
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public LocaleConfigLogger get() {
    // No instance is kept here, so each call builds a logger through the module again.
    return provideLocaleConfigLogger(structuredEventLoggerProvider.get());
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory create(
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory(Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory create(
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new LocaleConfigRepositoryModule_ProvideLocaleConfigLoggerFactory(structuredEventLoggerProvider);
  }

  public static LocaleConfigLogger provideLocaleConfigLogger(
      StructuredEventLogger structuredEventLogger) {
    // A null return from the module method throws a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(LocaleConfigRepositoryModule.INSTANCE.provideLocaleConfigLogger(structuredEventLogger));
  }
}
