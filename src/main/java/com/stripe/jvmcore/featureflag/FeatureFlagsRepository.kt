package com.stripe.jvmcore.featureflag

import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.storage.SharedPrefs
import com.stripe.proto.model.config.ReaderFeatureFlags

/** Feature flags that only debug builds of the SDK offer; a release build has none. */
enum class DebugOnlyFeatureFlags

/**
 * The SDK's feature flags, as the readers' adapters are handed them. No reader or backend in this
 * build sends the SDK feature flags: each stays at its default (off).
 */
class FeatureFlagsRepository(
    val sharedPrefs: SharedPrefs,
    val factoryImageHelper: FactoryImageHelper,
    val debugOnlyFeatureFlags: List<DebugOnlyFeatureFlags>,
) : ReaderFeatureFlagsProvider {
    override val featureFlags = ReaderFeatureFlags()

    /** Whether the BBPOS library's debug log is uploaded: off until a flag turns it on. */
    val shouldUploadBbposDebugLog = false
}
