package com.stripe.batchdispatcher

import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Sends batches of collected logs of one kind through the client logger [api], on [io], when online. */
class Dispatcher<T>(
    val api: Lazy<KmpClientLoggerApi>,
    val io: CoroutineDispatcher,
    val isNetworkAvailableProvider: IsNetworkAvailableProvider,
    val monitorLogSystem: MonitorLogSystem,
)

/** Collects logs of one kind into [logRepository], each processed by [logProcessor] and given an id. */
class Collector<T>(
    val monitorLogSystem: MonitorLogSystem,
    val logRepository: LogRepository,
    val logProcessor: LogProcessor<T>,
    val uuidGenerator: UuidGenerator,
    val logWriter: LogWriter,
    val coroutineScope: CoroutineScope,
    val clock: Clock,
    val featureFlagRepository: SqliteFeatureFlagRepository,
)
