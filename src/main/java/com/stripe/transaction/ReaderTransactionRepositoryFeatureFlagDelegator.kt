package com.stripe.transaction

import com.stripe.proto.model.config.ReaderFeatureFlags
import javax.inject.Provider

/** The reader feature flags that change how a reader's transaction state is recorded. */
class ReaderTransactionRepositoryFeatureFlagDelegator(
    private val featureFlagProvider: Provider<ReaderFeatureFlags>,
) {
    /** Read on each use, so a flag change applies to the next timeout. */
    val shouldDisableSimpleTransactionStateTimeout: Boolean
        get() = featureFlagProvider.get().disable_simple_transaction_state_timeout
}
