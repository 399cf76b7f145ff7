package com.stripe.monitorlogsystem

import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import dagger.Lazy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

/** Uploads the monitor's records of one kind through the client logger [api]. */
class MonitorLogUploadHandler<T>(val api: Lazy<KmpClientLoggerApi>, val logWriter: LogWriter)

/** Sends the monitor's records, kept on disk and in memory, through the two upload handlers. */
class MonitorLogDispatcher(
    val logWriter: LogWriter,
    val uploadProxySpanPb: MonitorLogUploadHandler<*>,
    val uploadObservabilityData: MonitorLogUploadHandler<*>,
    val onDiskMonitorLogRepository: OnDiskMonitorLogRepository,
    val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
)

/**
 * Watches the SDK's own log uploads while [monitoring] (the build variant may turn it off); its
 * parts are made when first used, and [uploadIntervalMs], when set, overrides the upload interval.
 */
class MonitorLogSystem(
    val monitoring: Boolean,
    val clock: Provider<Clock>,
    val onDiskMonitorLogRepository: Provider<OnDiskMonitorLogRepository>,
    val featureFlagRepository: Provider<MonitorLogSystemFeatureFlagRepository>,
    val eventFactory: Provider<MonitorLogEventFactory>,
    val dispatcher: Provider<MonitorLogDispatcher>,
    val scope: Provider<CoroutineScope>,
    val isNetworkAvailableProvider: Provider<IsNetworkAvailableProvider>,
    val uploadIntervalMs: Long?,
)
