/*
 * Supplies a BbposOtaListener by passing a ReaderUpdateListener, a LoggerFactory and the debug-log
 * upload flag to the singleton BbposUpdateModule. On each get() the listener and the logger
 * factory are resolved, in that order. The Boolean flag is handed over as an unresolved provider,
 * so the code that receives it decides when, and how often, the flag is read. The result is
 * checked for null before it is returned.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposUpdateModule_ProvideBbposOtaListenerFactory implements Factory<BbposOtaListener> {
  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  /**
   * Kept as a provider rather than a value, and never resolved in this class. The flag is read
   * only when code that receives the provider calls get() on it.
   */
  private final Provider<Boolean> shouldUploadBbposDebugLogProvider;

  public BbposUpdateModule_ProvideBbposOtaListenerFactory(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    this.listenerProvider = listenerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.shouldUploadBbposDebugLogProvider = shouldUploadBbposDebugLogProvider;
  }

  @Override
  public BbposOtaListener get() {
    return provideBbposOtaListener(listenerProvider.get(), loggerFactoryProvider.get(), shouldUploadBbposDebugLogProvider);
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      javax.inject.Provider<ReaderUpdateListener> listenerProvider,
      javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(Providers.asDaggerProvider(listenerProvider), Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(shouldUploadBbposDebugLogProvider));
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(listenerProvider, loggerFactoryProvider, shouldUploadBbposDebugLogProvider);
  }

  public static BbposOtaListener provideBbposOtaListener(ReaderUpdateListener listener,
      LoggerFactory loggerFactory, javax.inject.Provider<Boolean> shouldUploadBbposDebugLogProvider) {
    // The static method takes the flag as a javax.inject.Provider, which Dagger's Provider also
    // satisfies, so get() can pass its field straight through. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BbposUpdateModule.INSTANCE.provideBbposOtaListener(listener, loggerFactory, shouldUploadBbposDebugLogProvider));
  }
}
