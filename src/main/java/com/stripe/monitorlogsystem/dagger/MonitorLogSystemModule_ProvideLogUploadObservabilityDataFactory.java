/*
 * Builds the upload handler for ObservabilityData records from a KmpClientLoggerApi and a
 * LogWriter, delegating to MonitorLogSystemModule.INSTANCE.provideLogUploadObservabilityData. The
 * LogWriter is resolved immediately on each get(), while the API is handed over as a Lazy, so it
 * is only obtained when the handler first asks for it.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory implements Factory<MonitorLogUploadHandler<ObservabilityData>> {
  // Never resolved directly here; it is only ever wrapped in a Lazy.
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<LogWriter> logWriterProvider;

  public MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory(
      Provider<KmpClientLoggerApi> apiProvider, Provider<LogWriter> logWriterProvider) {
    this.apiProvider = apiProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public MonitorLogUploadHandler<ObservabilityData> get() {
    // DoubleCheck.lazy caches the first value the provider returns, but a new Lazy is made per
    // get(), so two handlers built by separate calls each resolve the API on their own.
    return provideLogUploadObservabilityData(DoubleCheck.lazy(apiProvider), logWriterProvider.get());
  }

  public static MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory create(
      javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    return new MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory create(
      Provider<KmpClientLoggerApi> apiProvider, Provider<LogWriter> logWriterProvider) {
    return new MonitorLogSystemModule_ProvideLogUploadObservabilityDataFactory(apiProvider, logWriterProvider);
  }

  // A null handler from the module throws here.
  public static MonitorLogUploadHandler<ObservabilityData> provideLogUploadObservabilityData(
      Lazy<KmpClientLoggerApi> api, LogWriter logWriter) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideLogUploadObservabilityData(api, logWriter));
  }
}
