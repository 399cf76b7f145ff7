/*
 * Turns a LogLevel into a LogLevelProvider through the module, reading the level from the provider
 * given at construction each time get() runs. Unlike the stateless factories beside it, create
 * builds a new instance per call because each one holds its own level provider.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.loggingmodels.LogLevelProvider;
import com.stripe.stripeterminal.log.LogLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DefaultLoggingModule_ProvideLogLevelProviderFactory implements Factory<LogLevelProvider> {
  private final Provider<LogLevel> logLevelProvider;

  public DefaultLoggingModule_ProvideLogLevelProviderFactory(
      Provider<LogLevel> logLevelProvider) {
    this.logLevelProvider = logLevelProvider;
  }

  @Override
  public LogLevelProvider get() {
    // The level is read on every get, so a provider that returns different levels gives
    // differently built results; the component wraps this in DoubleCheck, which calls it once.
    return provideLogLevelProvider(logLevelProvider.get());
  }

  public static DefaultLoggingModule_ProvideLogLevelProviderFactory create(
      Provider<LogLevel> logLevelProvider) {
    return new DefaultLoggingModule_ProvideLogLevelProviderFactory(logLevelProvider);
  }

  /**
   * Overload for javax.inject providers; Providers.asDaggerProvider adapts the argument so both
   * overloads end up in the same constructor.
   */
  public static DefaultLoggingModule_ProvideLogLevelProviderFactory create(
      javax.inject.Provider<LogLevel> logLevelProvider) {
    return new DefaultLoggingModule_ProvideLogLevelProviderFactory(Providers.asDaggerProvider(logLevelProvider));
  }

  public static LogLevelProvider provideLogLevelProvider(LogLevel logLevel) {
    // A null from the module is turned into a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(DefaultLoggingModule.INSTANCE.provideLogLevelProvider(logLevel));
  }
}
