package com.stripe.jvmcore.featureflag

import com.stripe.proto.model.config.ReaderFeatureFlags

/** The reader's feature flags as they stand now (they change when a reader connects). */
interface ReaderFeatureFlagsProvider {
    val featureFlags: ReaderFeatureFlags
}
