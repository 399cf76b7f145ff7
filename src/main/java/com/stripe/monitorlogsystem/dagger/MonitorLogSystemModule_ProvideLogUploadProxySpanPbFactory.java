/*
 * Builds the upload handler for ProxySpanPb records, following the same path as the
 * ObservabilityData handler factory: a LogWriter is fetched eagerly and a KmpClientLoggerApi is
 * passed as a Lazy to MonitorLogSystemModule.INSTANCE.provideLogUploadProxySpanPb.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.crpcclient.api.KmpClientLoggerApi;
import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;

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
public final class MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory implements Factory<MonitorLogUploadHandler<ProxySpanPb>> {
  // Wrapped rather than called, so building the handler does not create the client API.
  private final Provider<KmpClientLoggerApi> apiProvider;

  private final Provider<LogWriter> logWriterProvider;

  public MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory(
      Provider<KmpClientLoggerApi> apiProvider, Provider<LogWriter> logWriterProvider) {
    this.apiProvider = apiProvider;
    this.logWriterProvider = logWriterProvider;
  }

  @Override
  public MonitorLogUploadHandler<ProxySpanPb> get() {
    // The Lazy made here resolves the API at most once, on its first get(), and keeps that value
    // for this handler only; another get() call builds a fresh Lazy.
    return provideLogUploadProxySpanPb(DoubleCheck.lazy(apiProvider), logWriterProvider.get());
  }

  public static MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory create(
      javax.inject.Provider<KmpClientLoggerApi> apiProvider,
      javax.inject.Provider<LogWriter> logWriterProvider) {
    return new MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(logWriterProvider));
  }

  public static MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory create(
      Provider<KmpClientLoggerApi> apiProvider, Provider<LogWriter> logWriterProvider) {
    return new MonitorLogSystemModule_ProvideLogUploadProxySpanPbFactory(apiProvider, logWriterProvider);
  }

  // Accepts an already wrapped Lazy, letting callers control when and whether the API is created;
  // a null handler from the module throws.
  public static MonitorLogUploadHandler<ProxySpanPb> provideLogUploadProxySpanPb(
      Lazy<KmpClientLoggerApi> api, LogWriter logWriter) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideLogUploadProxySpanPb(api, logWriter));
  }
}
