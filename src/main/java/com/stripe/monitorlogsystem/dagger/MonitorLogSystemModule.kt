package com.stripe.monitorlogsystem.dagger

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogDispatcher
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.monitorlogsystem.MonitorLogUploadHandler
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import com.stripe.time.Clock
import dagger.Lazy
import java.util.Optional
import com.stripe.monitorlogsystem.InMemoryMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorLogEventFactory
import com.stripe.monitorlogsystem.MonitorLogSystemFeatureFlagRepository
import com.stripe.monitorlogsystem.OnDiskMonitorLogRepository
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.uuid.UuidGenerator
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Makes the system that watches the SDK's own log uploads: Default keeps one, NoOp none. */
sealed interface MonitorLogSystemFactory {
    data object Monitoring : MonitorLogSystemFactory

    data object Disabled : MonitorLogSystemFactory
}

object MonitorLogSystemModule {
    /** The monitor's own scope on the IO dispatcher; one failing job does not end the others. */
    fun provideMonitorLogScope(ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)

    fun provideInMemoryMonitorLogRepository() = InMemoryMonitorLogRepository()

    fun provideOnDiskMonitorLogRepository(
        driverFactory: DriverFactory,
        logWriter: LogWriter,
        runDbOperation: RunDbOperation,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    ) = OnDiskMonitorLogRepository(driverFactory, logWriter, runDbOperation, inMemoryMonitorLogRepository)

    fun provideLogUploadProxySpanPb(api: Lazy<KmpClientLoggerApi>, logWriter: LogWriter) =
        MonitorLogUploadHandler<ProxySpanPb>(api, logWriter)

    fun provideLogUploadObservabilityData(api: Lazy<KmpClientLoggerApi>, logWriter: LogWriter) =
        MonitorLogUploadHandler<ObservabilityData>(api, logWriter)

    fun provideLogUploader(
        logWriter: LogWriter,
        uploadProxySpanPb: MonitorLogUploadHandler<ProxySpanPb>,
        uploadObservabilityData: MonitorLogUploadHandler<ObservabilityData>,
        onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
        inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
    ) = MonitorLogDispatcher(logWriter, uploadProxySpanPb, uploadObservabilityData, onDiskMonitorLogRepository, inMemoryMonitorLogRepository)

    /** Monitors only when the build variant's [factory] says so; the parts are made when first used. */
    @Suppress("LongParameterList")
    fun provideMonitorLogSystem(
        factory: MonitorLogSystemFactory,
        clockProvider: Provider<Clock>,
        onDiskMonitorLogRepositoryProvider: Provider<OnDiskMonitorLogRepository>,
        monitorLogsystemFeatureFlagRepositoryProvider: Provider<MonitorLogSystemFeatureFlagRepository>,
        logSystemEventFactoryProvider: Provider<MonitorLogEventFactory>,
        logDispatcherProvider: Provider<MonitorLogDispatcher>,
        coroutineScopeProvider: Provider<CoroutineScope>,
        isNetworkAvailableProvider: Provider<IsNetworkAvailableProvider>,
        overrideUploadIntervalMs: Optional<Long>,
    ) = MonitorLogSystem(
        factory == MonitorLogSystemFactory.Monitoring,
        clockProvider,
        onDiskMonitorLogRepositoryProvider,
        monitorLogsystemFeatureFlagRepositoryProvider,
        logSystemEventFactoryProvider,
        logDispatcherProvider,
        coroutineScopeProvider,
        isNetworkAvailableProvider,
        overrideUploadIntervalMs.orElse(null),
    )

    fun provideLogSystemEventFactory(generator: UuidGenerator) = MonitorLogEventFactory(generator)

    fun provideMonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider: Provider<ReaderFeatureFlags>) =
        MonitorLogSystemFeatureFlagRepository(readerFeatureFlagsProvider)

    object Default {
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory.Monitoring
    }

    object NoOp {
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory.Disabled
    }
}
