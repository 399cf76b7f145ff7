package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.ReaderSqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepository
import com.stripe.batchdispatcher.SqliteFeatureFlagRepositoryFactory
import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/** The collectors' flag repository; Default reads the reader's flags, NoOp reads none. */
open class SqliteFeatureFlagRepositoryModule {
    fun provideSqliteFeatureFlagRepository(
        factory: SqliteFeatureFlagRepositoryFactory,
        readerFeatureFlagsProvider: Provider<ReaderFeatureFlags>,
    ): SqliteFeatureFlagRepository = factory.create(readerFeatureFlagsProvider)

    object Default {
        fun provideSqliteFeatureFlagRepositoryFactory() =
            SqliteFeatureFlagRepositoryFactory(::ReaderSqliteFeatureFlagRepository)
    }

    object NoOp {
        fun provideSqliteFeatureFlagRepositoryFactory() =
            SqliteFeatureFlagRepositoryFactory { ReaderSqliteFeatureFlagRepository { ReaderFeatureFlags() } }
    }
}
