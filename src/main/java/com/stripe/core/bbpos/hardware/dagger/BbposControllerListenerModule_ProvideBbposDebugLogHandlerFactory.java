/*
 * Supplies a BbposDebugLogHandler by passing a LoggerFactory and the debug-log upload flag to the
 * singleton BbposControllerListenerModule. On each get() only the logger factory is resolved. The
 * Boolean flag goes through as a provider, which leaves the timing of its read to the module and
 * the handler it builds. A null handler from the module is rejected before it reaches callers.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.debuglog.BbposDebugLogHandler;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory implements Factory<BbposDebugLogHandler> {
  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Never resolved in this class. The value is read only when code that receives the provider
   * calls get() on it.
   */
  private final Provider<Boolean> shouldUploadBbposDebugLogProvider;

  public BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.shouldUploadBbposDebugLogProvider = shouldUploadBbposDebugLogProvider;
  }

  @Override
  public BbposDebugLogHandler get() {
    return provideBbposDebugLogHandler(loggerFactoryProvider.get(), shouldUploadBbposDebugLogProvider);
  }

  public static BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory create(
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(shouldUploadBbposDebugLogProvider));
  }

  public static BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory create(
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposControllerListenerModule_ProvideBbposDebugLogHandlerFactory(loggerFactoryProvider, shouldUploadBbposDebugLogProvider);
  }

  public static BbposDebugLogHandler provideBbposDebugLogHandler(LoggerFactory loggerFactory,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(BbposControllerListenerModule.INSTANCE.provideBbposDebugLogHandler(loggerFactory, shouldUploadBbposDebugLogProvider));
  }
}
