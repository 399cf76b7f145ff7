/*
 * Supplies a ProxyLogWriter to the dependency graph: get() pulls a LogWriter from the injected
 * provider and hands it to LogWriterModule.INSTANCE.provideDefaultProxyLogWriter, throwing if that
 * returns null. Nothing is cached here, so every get() repeats both steps.
 */
package com.stripe.logwriter.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.logwriter.ProxyLogWriter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogWriterModule_ProvideDefaultProxyLogWriterFactory implements Factory<ProxyLogWriter> {
  // Resolved on each get() rather than at construction, so creating the factory builds no
  // LogWriter.
  private final Provider<LogWriter> logWriterProvider;

  public LogWriterModule_ProvideDefaultProxyLogWriterFactory(
      Provider<LogWriter> logWriterProvider) {
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public ProxyLogWriter get() {
    return provideDefaultProxyLogWriter(logWriterProvider.get());
  }

  // Wraps a javax.inject provider as a Dagger Provider so both provider kinds reach the same
  // constructor.
  public static LogWriterModule_ProvideDefaultProxyLogWriterFactory create(
      javax.inject.Provider<LogWriter> logWriterProvider) {
    return new LogWriterModule_ProvideDefaultProxyLogWriterFactory(Providers.asDaggerProvider(logWriterProvider));
  }

  public static LogWriterModule_ProvideDefaultProxyLogWriterFactory create(
      Provider<LogWriter> logWriterProvider) {
    return new LogWriterModule_ProvideDefaultProxyLogWriterFactory(logWriterProvider);
  }

  public static ProxyLogWriter provideDefaultProxyLogWriter(LogWriter logWriter) {
    return Preconditions.checkNotNullFromProvides(LogWriterModule.INSTANCE.provideDefaultProxyLogWriter(logWriter));
  }
}
