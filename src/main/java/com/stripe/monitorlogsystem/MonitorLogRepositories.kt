package com.stripe.monitorlogsystem

import com.stripe.logwriter.LogWriter
import com.stripe.proto.model.config.ReaderFeatureFlags
import com.stripe.sqldelight.DriverFactory
import com.stripe.sqldelight.RunDbOperation
import com.stripe.uuid.UuidGenerator
import javax.inject.Provider

/** The monitor's records of the log uploads of this run. */
class InMemoryMonitorLogRepository

/** The monitor's records kept on disk across runs, beside those of [inMemoryMonitorLogRepository]. */
class OnDiskMonitorLogRepository(
    val driverFactory: DriverFactory,
    val logWriter: LogWriter,
    val runDbOperation: RunDbOperation,
    val inMemoryMonitorLogRepository: InMemoryMonitorLogRepository,
)

/** Makes the monitor's own events, each with an id from [generator]. */
class MonitorLogEventFactory(val generator: UuidGenerator)

/** The reader feature flags that turn the monitor on and off, read afresh each time. */
class MonitorLogSystemFeatureFlagRepository(val readerFeatureFlags: Provider<ReaderFeatureFlags>)
