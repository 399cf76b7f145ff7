package com.stripe.batchdispatcher

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/** The reader's feature flags as the SQLite log collectors see them. */
interface SqliteFeatureFlagRepository

/** Makes the collectors' flag repository over the reader's current flags. */
fun interface SqliteFeatureFlagRepositoryFactory {
    fun create(readerFeatureFlagsProvider: Provider<ReaderFeatureFlags>): SqliteFeatureFlagRepository
}

/** Reads the flags afresh from [readerFeatureFlagsProvider] each time. */
class ReaderSqliteFeatureFlagRepository(
    val readerFeatureFlagsProvider: Provider<ReaderFeatureFlags>,
) : SqliteFeatureFlagRepository
