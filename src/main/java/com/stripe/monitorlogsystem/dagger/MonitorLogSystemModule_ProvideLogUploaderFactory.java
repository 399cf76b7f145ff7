/*
 * Assembles the MonitorLogDispatcher from five collaborators: a LogWriter, an upload handler for
 * ProxySpanPb, an upload handler for ObservabilityData, an on-disk repository and an in-memory
 * repository. get() resolves all five from their providers and passes them to
 * MonitorLogSystemModule.INSTANCE.provideLogUploader, whose result must not be null. Unlike the
 * upload handler factories, no dependency is wrapped in a Lazy here, so asking for a dispatcher
 * forces every collaborator to exist first.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.logwriter.LogWriter;
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository;
import com.stripe.monitorlogsystem.MonitorLogDispatcher;
import com.stripe.monitorlogsystem.MonitorLogUploadHandler;
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository;
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideLogUploaderFactory implements Factory<MonitorLogDispatcher> {
  private final Provider<LogWriter> logWriterProvider;

  private final Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider;

  private final Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider;

  // Both repository types are supplied together, so the module receives one of each on every
  // get().
  private final Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider;

  private final Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider;

  // Stores the providers without calling them or checking them for null; a null provider only
  // surfaces when get() runs.
  public MonitorLogSystemModule_ProvideLogUploaderFactory(Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider,
      Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    this.logWriterProvider = logWriterProvider;
    this.uploadProxySpanPbProvider = uploadProxySpanPbProvider;
    this.uploadObservabilityDataProvider = uploadObservabilityDataProvider;
    this.onDiskMonitorLogRepositoryProvider = onDiskMonitorLogRepositoryProvider;
    this.inMemoryMonitorLogRepositoryProvider = inMemoryMonitorLogRepositoryProvider;
  }

  @Override
  public MonitorLogDispatcher get() {
    // Java evaluates the arguments left to right, so the LogWriter is resolved first and the
    // in-memory repository last; if any provider throws, the later ones are never called. When the
    // handler providers are the handler factories in this package, each of those also fetches its
    // own LogWriter, so one get() here asks for a LogWriter three times.
    return provideLogUploader(logWriterProvider.get(), uploadProxySpanPbProvider.get(), uploadObservabilityDataProvider.get(), onDiskMonitorLogRepositoryProvider.get(), inMemoryMonitorLogRepositoryProvider.get());
  }

  // Converts each of the five javax.inject providers to Dagger's Provider type, keeping the same
  // argument order as the constructor.
  public static MonitorLogSystemModule_ProvideLogUploaderFactory create(
      javax.inject.Provider<LogWriter> logWriterProvider,
      javax.inject.Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider,
      javax.inject.Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider,
      javax.inject.Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      javax.inject.Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    return new MonitorLogSystemModule_ProvideLogUploaderFactory(Providers.asDaggerProvider(logWriterProvider), Providers.asDaggerProvider(uploadProxySpanPbProvider), Providers.asDaggerProvider(uploadObservabilityDataProvider), Providers.asDaggerProvider(onDiskMonitorLogRepositoryProvider), Providers.asDaggerProvider(inMemoryMonitorLogRepositoryProvider));
  }

  public static MonitorLogSystemModule_ProvideLogUploaderFactory create(
      Provider<LogWriter> logWriterProvider,
      Provider<MonitorLogUploadHandler<ProxySpanPb>> uploadProxySpanPbProvider,
      Provider<MonitorLogUploadHandler<ObservabilityData>> uploadObservabilityDataProvider,
      Provider<OnDiskMonitorLogRepository> onDiskMonitorLogRepositoryProvider,
      Provider<InMemoryMonitorLogRepository> inMemoryMonitorLogRepositoryProvider) {
    return new MonitorLogSystemModule_ProvideLogUploaderFactory(logWriterProvider, uploadProxySpanPbProvider, uploadObservabilityDataProvider, onDiskMonitorLogRepositoryProvider, inMemoryMonitorLogRepositoryProvider);
  }

  // Static form used when the five collaborators are already built; it performs the same null
  // check on the dispatcher.
  public static MonitorLogDispatcher provideLogUploader(LogWriter logWriter,
      MonitorLogUploadHandler<ProxySpanPb> uploadProxySpanPb,
      MonitorLogUploadHandler<ObservabilityData> uploadObservabilityData,
      OnDiskMonitorLogRepository onDiskMonitorLogRepository,
      InMemoryMonitorLogRepository inMemoryMonitorLogRepository) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideLogUploader(logWriter, uploadProxySpanPb, uploadObservabilityData, onDiskMonitorLogRepository, inMemoryMonitorLogRepository));
  }
}
