/*
 * Produces a SimulatedOfflineModeLogger for Dagger from a StructuredEventLogger and a Clock via
 * TerminalModule.provideSimulatedOfflineModeLogger. get() takes one value from each provider, the
 * event logger first and the clock second. It passes them through the static helper to the module,
 * whose result is null-checked.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.terminalsession.observability.SimulatedOfflineModeLogger;
import com.stripe.time.Clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideSimulatedOfflineModeLoggerFactory implements Factory<SimulatedOfflineModeLogger> {
  private final TerminalModule module;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  /**
   * Clock source handed to the module; the factory reads it only to pass it on.
   */
  private final Provider<Clock> clockProvider;

  public TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(TerminalModule module,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<Clock> clockProvider) {
    this.module = module;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public SimulatedOfflineModeLogger get() {
    // Each call fetches both values again and builds again through the module; an exception from
    // the event-logger provider means the clock provider is not read.
    return provideSimulatedOfflineModeLogger(module, structuredEventLoggerProvider.get(), clockProvider.get());
  }

  public static TerminalModule_ProvideSimulatedOfflineModeLoggerFactory create(
      TerminalModule module,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider,
      javax.inject.Provider<Clock> clockProvider) {
    // Adapts both javax.inject.Provider arguments with Providers.asDaggerProvider.
    return new TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(module, Providers.asDaggerProvider(structuredEventLoggerProvider), Providers.asDaggerProvider(clockProvider));
  }

  public static TerminalModule_ProvideSimulatedOfflineModeLoggerFactory create(
      TerminalModule module,
      Provider<StructuredEventLogger> structuredEventLoggerProvider,
      Provider<Clock> clockProvider) {
    return new TerminalModule_ProvideSimulatedOfflineModeLoggerFactory(module, structuredEventLoggerProvider, clockProvider);
  }

  public static SimulatedOfflineModeLogger provideSimulatedOfflineModeLogger(TerminalModule instance,
      StructuredEventLogger structuredEventLogger, Clock clock) {
    // checkNotNullFromProvides throws NullPointerException rather than return a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeLogger(structuredEventLogger, clock));
  }
}
