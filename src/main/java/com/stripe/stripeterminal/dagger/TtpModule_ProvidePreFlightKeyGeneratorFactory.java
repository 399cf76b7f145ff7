/*
 * Supplies a PreFlightKeyGenerator by resolving the application context, build values, a
 * StrongBoxEnforcement setting and a logger factory, then handing them to
 * TtpModule.providePreFlightKeyGenerator. Its output type is the keyGenerator input of the
 * PreFlightChecks factory. The constructor only stores providers, and nothing is resolved until
 * get() or the static method is called. A null result from the module is rejected.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.core.device.BuildValues;
import com.stripe.cots.common.compatibility.PreFlightKeyGenerator;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_ProvidePreFlightKeyGeneratorFactory implements Factory<PreFlightKeyGenerator> {
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  private final Provider<BuildValues> buildValuesProvider;

  /**
   * Provider of the StrongBoxEnforcement value passed to the module; it is read afresh on each
   * get().
   */
  private final Provider<StrongBoxEnforcement> strongBoxEnforcementProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvidePreFlightKeyGeneratorFactory(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.buildValuesProvider = buildValuesProvider;
    this.strongBoxEnforcementProvider = strongBoxEnforcementProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public PreFlightKeyGenerator get() {
    // Inputs are resolved in the module method's parameter order: context, build values, StrongBox
    // enforcement, logger factory.
    return providePreFlightKeyGenerator(module, applicationContextProvider.get(), buildValuesProvider.get(), strongBoxEnforcementProvider.get(), loggerFactoryProvider.get());
  }

  public static TtpModule_ProvidePreFlightKeyGeneratorFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider,
      javax.inject.Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Adapts javax.inject providers to Dagger's Provider type via Providers.asDaggerProvider
    // before storing them.
    return new TtpModule_ProvidePreFlightKeyGeneratorFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(buildValuesProvider), Providers.asDaggerProvider(strongBoxEnforcementProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TtpModule_ProvidePreFlightKeyGeneratorFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<BuildValues> buildValuesProvider,
      Provider<StrongBoxEnforcement> strongBoxEnforcementProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Overload for callers that already hold Dagger providers; stores them unchanged.
    return new TtpModule_ProvidePreFlightKeyGeneratorFactory(module, applicationContextProvider, buildValuesProvider, strongBoxEnforcementProvider, loggerFactoryProvider);
  }

  public static PreFlightKeyGenerator providePreFlightKeyGenerator(TtpModule instance,
      Context context, BuildValues buildValues, StrongBoxEnforcement strongBoxEnforcement,
      LoggerFactory loggerFactory) {
    // Wrapping in checkNotNullFromProvides makes a null return from the module fail at once with
    // NullPointerException instead of reaching the generator's consumers.
    return Preconditions.checkNotNullFromProvides(instance.providePreFlightKeyGenerator(context, buildValues, strongBoxEnforcement, loggerFactory));
  }
}
