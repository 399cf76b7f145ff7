/*
 * Builds the ConfigurationHandler by gathering eight dependencies from their providers and handing
 * them to ReaderConfigurationModule.INSTANCE. The constructor only stores the providers. Nothing
 * is resolved until get() runs, which pulls one value from each provider and passes them to the
 * static provideConfigurationHandler. That static method forwards to the module and rejects a null
 * result, so code that already holds the objects can build a handler without a factory instance.
 * The two create overloads differ only in whether the providers still need adapting to the dagger
 * Provider type.
 */
package com.stripe.hardware.reactive.dagger;

import com.stripe.core.hardware.reactive.emv.ConfigurationHandler;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.updates.ReaderConfigurationUpdateController;
import com.stripe.device.DeviceInfoRepository;
import com.stripe.hardware.emv.DomesticDebitAidsParser;
import com.stripe.jvmcore.storage.SharedPrefs;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.restclient.CoreTransactionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ReaderConfigurationModule_ProvideConfigurationHandlerFactory implements Factory<ConfigurationHandler> {
  /**
   * Supplies the CoroutineScope handed to the module first. The other seven fields follow the same
   * pattern: one provider per argument of provideConfigurationHandler, in the same order.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private final Provider<ReactiveConfigurationListener> configListenerProvider;

  private final Provider<CoreTransactionRepository> transactionRepositoryProvider;

  private final Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never causes any dependency
   * to be created. A null provider is not checked here and would only fail when get() calls it.
   */
  public ReaderConfigurationModule_ProvideConfigurationHandlerFactory(
      Provider<CoroutineScope> appScopeProvider,
      Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    this.appScopeProvider = appScopeProvider;
    this.configurationUpdateControllerProvider = configurationUpdateControllerProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.configListenerProvider = configListenerProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.domesticDebitAidsParserProvider = domesticDebitAidsParserProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
  }

  /**
   * Each call resolves every provider again and calls the module again, so nothing is cached in
   * this factory. Java evaluates the arguments left to right, from appScope to loggerFactory. If
   * one provider throws, the providers after it are never asked.
   */
  @Override
  public ConfigurationHandler get() {
    return provideConfigurationHandler(appScopeProvider.get(), configurationUpdateControllerProvider.get(), deviceInfoRepositoryProvider.get(), sharedPrefsProvider.get(), configListenerProvider.get(), transactionRepositoryProvider.get(), domesticDebitAidsParserProvider.get(), loggerFactoryProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider before building the factory,
   * and keeps the argument order unchanged.
   */
  public static ReaderConfigurationModule_ProvideConfigurationHandlerFactory create(
      javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      javax.inject.Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      javax.inject.Provider<SharedPrefs> sharedPrefsProvider,
      javax.inject.Provider<ReactiveConfigurationListener> configListenerProvider,
      javax.inject.Provider<CoreTransactionRepository> transactionRepositoryProvider,
      javax.inject.Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderConfigurationModule_ProvideConfigurationHandlerFactory(Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(configurationUpdateControllerProvider), Providers.asDaggerProvider(deviceInfoRepositoryProvider), Providers.asDaggerProvider(sharedPrefsProvider), Providers.asDaggerProvider(configListenerProvider), Providers.asDaggerProvider(transactionRepositoryProvider), Providers.asDaggerProvider(domesticDebitAidsParserProvider), Providers.asDaggerProvider(loggerFactoryProvider));
  }

  /**
   * Takes dagger Provider instances as they are, with no adapting step.
   */
  public static ReaderConfigurationModule_ProvideConfigurationHandlerFactory create(
      Provider<CoroutineScope> appScopeProvider,
      Provider<ReaderConfigurationUpdateController> configurationUpdateControllerProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<SharedPrefs> sharedPrefsProvider,
      Provider<ReactiveConfigurationListener> configListenerProvider,
      Provider<CoreTransactionRepository> transactionRepositoryProvider,
      Provider<DomesticDebitAidsParser> domesticDebitAidsParserProvider,
      Provider<LoggerFactory> loggerFactoryProvider) {
    return new ReaderConfigurationModule_ProvideConfigurationHandlerFactory(appScopeProvider, configurationUpdateControllerProvider, deviceInfoRepositoryProvider, sharedPrefsProvider, configListenerProvider, transactionRepositoryProvider, domesticDebitAidsParserProvider, loggerFactoryProvider);
  }

  /**
   * Can be called without a factory. It passes the eight objects straight to the module, and
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a
   * ConfigurationHandler obtained here is never null.
   */
  public static ConfigurationHandler provideConfigurationHandler(CoroutineScope appScope,
      ReaderConfigurationUpdateController configurationUpdateController,
      DeviceInfoRepository deviceInfoRepository, SharedPrefs sharedPrefs,
      ReactiveConfigurationListener configListener,
      CoreTransactionRepository transactionRepository,
      DomesticDebitAidsParser domesticDebitAidsParser, LoggerFactory loggerFactory) {
    return Preconditions.checkNotNullFromProvides(ReaderConfigurationModule.INSTANCE.provideConfigurationHandler(appScope, configurationUpdateController, deviceInfoRepository, sharedPrefs, configListener, transactionRepository, domesticDebitAidsParser, loggerFactory));
  }
}
