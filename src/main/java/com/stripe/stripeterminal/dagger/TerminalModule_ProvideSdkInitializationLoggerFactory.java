/*
 * Creates the SdkInitializationLogger by handing four inputs to
 * TerminalModule.provideSdkInitializationLogger: an app-data absolute path string, an okio
 * FileSystem, a LoggerFactory and a StructuredEventLogger. The factory keeps one provider per
 * input. get() draws all four in that order, and the static helper calls the module and refuses a
 * null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.loggingmodels.StructuredEventLogger;
import com.stripe.terminalsession.observability.SdkInitializationLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okio.FileSystem;

public final class TerminalModule_ProvideSdkInitializationLoggerFactory implements Factory<SdkInitializationLogger> {
  private final TerminalModule module;

  /**
   * Supplies the absolute app-data path as a plain String; the factory passes it through unchanged
   * and does not check it for null or emptiness.
   */
  private final Provider<String> appDataAbsolutePathProvider;

  /**
   * The okio FileSystem passed along with the path; the factory never uses it itself.
   */
  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<StructuredEventLogger> structuredEventLoggerProvider;

  public TerminalModule_ProvideSdkInitializationLoggerFactory(TerminalModule module,
      Provider<String> appDataAbsolutePathProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    this.module = module;
    this.appDataAbsolutePathProvider = appDataAbsolutePathProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.structuredEventLoggerProvider = structuredEventLoggerProvider;
  }

  @Override
  public SdkInitializationLogger get() {
    // All four providers are read on each call, left to right, before the module method runs; an
    // exception from any of them stops the call and no logger is built.
    return provideSdkInitializationLogger(module, appDataAbsolutePathProvider.get(), fileSystemProvider.get(), loggerFactoryProvider.get(), structuredEventLoggerProvider.get());
  }

  public static TerminalModule_ProvideSdkInitializationLoggerFactory create(TerminalModule module,
      javax.inject.Provider<String> appDataAbsolutePathProvider,
      javax.inject.Provider<FileSystem> fileSystemProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    // Converts all four javax.inject.Provider arguments with Providers.asDaggerProvider, then
    // shares the constructor with the other overload.
    return new TerminalModule_ProvideSdkInitializationLoggerFactory(module, Providers.asDaggerProvider(appDataAbsolutePathProvider), Providers.asDaggerProvider(fileSystemProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(structuredEventLoggerProvider));
  }

  public static TerminalModule_ProvideSdkInitializationLoggerFactory create(TerminalModule module,
      Provider<String> appDataAbsolutePathProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<StructuredEventLogger> structuredEventLoggerProvider) {
    return new TerminalModule_ProvideSdkInitializationLoggerFactory(module, appDataAbsolutePathProvider, fileSystemProvider, loggerFactoryProvider, structuredEventLoggerProvider);
  }

  public static SdkInitializationLogger provideSdkInitializationLogger(TerminalModule instance,
      String appDataAbsolutePath, FileSystem fileSystem, LoggerFactory loggerFactory,
      StructuredEventLogger structuredEventLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkInitializationLogger(appDataAbsolutePath, fileSystem, loggerFactory, structuredEventLogger));
  }
}
