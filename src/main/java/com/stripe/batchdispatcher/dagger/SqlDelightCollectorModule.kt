package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Collector
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.collectors.LogProcessor
import com.stripe.batchdispatcher.repository.LogRepository
import com.stripe.logwriter.LogWriter
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.time.Clock
import com.stripe.uuid.UuidGenerator
import kotlinx.coroutines.CoroutineScope

/** The collectors that keep the proxy's events and spans in the SQL database until dispatched. */
@Suppress("LongParameterList")
class SqlDelightCollectorModule {
    fun provideProxyEventPbCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ProxyEventPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
        clock: Clock,
        featureFlagRepository: SqliteFeatureFlagRepository,
    ) = Collector(monitorLogSystem, logRepository, logProcessor, uuidGenerator, logWriter, coroutineScope, clock, featureFlagRepository)

    fun provideProxySpanPbCollector(
        monitorLogSystem: MonitorLogSystem,
        logRepository: LogRepository,
        logProcessor: LogProcessor<ProxySpanPb>,
        uuidGenerator: UuidGenerator,
        logWriter: LogWriter,
        coroutineScope: CoroutineScope,
        clock: Clock,
        featureFlagRepository: SqliteFeatureFlagRepository,
    ) = Collector(monitorLogSystem, logRepository, logProcessor, uuidGenerator, logWriter, coroutineScope, clock, featureFlagRepository)
}
