/*
 * Builds a SimulatedTtpClient for the dependency graph. It takes one value from each of six
 * providers and passes them, with the TtpModule instance, to the module's
 * provideSimulatedTtpClient. The providers are fixed at construction and queried again on every
 * get call, so whether instances are shared or rebuilt depends on the providers passed in. Two
 * create overloads accept either javax.inject or dagger.internal providers and store the same
 * field type. The static provideSimulatedTtpClient takes values that are already resolved, so it
 * skips the providers.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import com.stripe.cots.common.SimulatedTtpClient;
import com.stripe.cots.common.compatibility.PreFlightChecks;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.stripeterminal.internal.common.adapter.SimulatorConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TtpModule_ProvideSimulatedTtpClientFactory implements Factory<SimulatedTtpClient> {
  /**
   * The module whose instance method builds the client; get and the static helper both call into
   * it.
   */
  private final TtpModule module;

  private final Provider<Context> applicationContextProvider;

  /**
   * Yields a boxed Boolean that get unboxes into the module's boolean parameter, so a null from
   * this provider would throw NullPointerException inside get.
   */
  private final Provider<Boolean> isTtpIncludedProvider;

  private final Provider<PreFlightChecks> preFlightChecksProvider;

  private final Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  public TtpModule_ProvideSimulatedTtpClientFactory(TtpModule module,
      Provider<Context> applicationContextProvider,
      Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
    this.isTtpIncludedProvider = isTtpIncludedProvider;
    this.preFlightChecksProvider = preFlightChecksProvider;
    this.simulatorConfigurationRepositoryProvider = simulatorConfigurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  @Override
  public SimulatedTtpClient get() {
    // Java evaluates arguments left to right, so the six providers are queried in this order on
    // each call. The module's result is returned without a non-null check.
    return provideSimulatedTtpClient(module, applicationContextProvider.get(), isTtpIncludedProvider.get(), preFlightChecksProvider.get(), simulatorConfigurationRepositoryProvider.get(), dispatcherProvider.get(), loggerFactoryProvider.get());
  }

  public static TtpModule_ProvideSimulatedTtpClientFactory create(TtpModule module,
      javax.inject.Provider<Context> applicationContextProvider,
      javax.inject.Provider<Boolean> isTtpIncludedProvider,
      javax.inject.Provider<PreFlightChecks> preFlightChecksProvider,
      javax.inject.Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider, so the stored fields
    // have one type whichever overload built the factory.
    return new TtpModule_ProvideSimulatedTtpClientFactory(module, Providers.asDaggerProvider(applicationContextProvider), Providers.asDaggerProvider(isTtpIncludedProvider), Providers.asDaggerProvider(preFlightChecksProvider), Providers.asDaggerProvider(simulatorConfigurationRepositoryProvider), Providers.asDaggerProvider(dispatcherProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  public static TtpModule_ProvideSimulatedTtpClientFactory create(TtpModule module,
      Provider<Context> applicationContextProvider, Provider<Boolean> isTtpIncludedProvider,
      Provider<PreFlightChecks> preFlightChecksProvider,
      Provider<SimulatorConfigurationRepository> simulatorConfigurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    // Dagger's own providers need no adapting and are stored as given.
    return new TtpModule_ProvideSimulatedTtpClientFactory(module, applicationContextProvider, isTtpIncludedProvider, preFlightChecksProvider, simulatorConfigurationRepositoryProvider, dispatcherProvider, loggerFactoryProvider);
  }

  /**
   * Does what get does minus provider resolution, so a caller that already holds each value can
   * get a client without any providers.
   */
  public static SimulatedTtpClient provideSimulatedTtpClient(TtpModule instance, Context context,
      boolean isTtpIncluded, PreFlightChecks preFlightChecks,
      SimulatorConfigurationRepository simulatorConfigurationRepository,
      CoroutineDispatcher dispatcher, LoggerFactory loggerFactory) {
    return instance.provideSimulatedTtpClient(context, isTtpIncluded, preFlightChecks, simulatorConfigurationRepository, dispatcher, loggerFactory);
  }
}
