/*
 * Supplies DefaultTipEligibleValidator. Each get reads a LoggerFactory from the stored provider
 * and passes it to ValidatorModule.INSTANCE, a shared module object, so the factory keeps no
 * module field. The result goes through checkNotNullFromProvides, which throws
 * NullPointerException on null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.validators.DefaultTipEligibleValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ValidatorModule_ProvideDefaultTipEligibleValidatorFactory implements Factory<DefaultTipEligibleValidator> {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  public ValidatorModule_ProvideDefaultTipEligibleValidatorFactory(
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public DefaultTipEligibleValidator get() {
    // The LoggerFactory is fetched anew on each call rather than kept by the factory.
    return provideDefaultTipEligibleValidator(loggerFactoryProvider.get());
  }

  public static ValidatorModule_ProvideDefaultTipEligibleValidatorFactory create(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // The javax.inject provider is adapted to Dagger's Provider type before storage, matching the
    // other overload.
    return new ValidatorModule_ProvideDefaultTipEligibleValidatorFactory(Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static ValidatorModule_ProvideDefaultTipEligibleValidatorFactory create(
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ValidatorModule_ProvideDefaultTipEligibleValidatorFactory(loggerFactoryProvider);
  }

  public static DefaultTipEligibleValidator provideDefaultTipEligibleValidator(
      LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(ValidatorModule.INSTANCE.provideDefaultTipEligibleValidator(loggerFactory));
  }
}
