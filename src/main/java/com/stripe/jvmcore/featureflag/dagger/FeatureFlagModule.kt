package com.stripe.jvmcore.featureflag.dagger

import com.stripe.jvmcore.factoryimage.FactoryImageHelper
import com.stripe.jvmcore.featureflag.DebugOnlyFeatureFlags
import com.stripe.jvmcore.featureflag.FeatureFlagsRepository
import com.stripe.jvmcore.featureflag.ReaderFeatureFlagsProvider
import com.stripe.jvmcore.logging.ObservabilityFeatureFlags
import com.stripe.jvmcore.storage.SharedPrefs

class FeatureFlagModule {
    fun provideDebugOnlyFeatureFlags(isDebugBuild: Boolean): List<DebugOnlyFeatureFlags> =
        if (isDebugBuild) DebugOnlyFeatureFlags.entries else emptyList()

    fun provideFeatureFlagsRepository(
        sharedPrefs: SharedPrefs,
        factoryImageHelper: FactoryImageHelper,
        debugOnlyFeatureFlags: List<DebugOnlyFeatureFlags>,
    ) = FeatureFlagsRepository(sharedPrefs, factoryImageHelper, debugOnlyFeatureFlags)

    fun providesReaderFeatureFlags(featureFlagsRepository: FeatureFlagsRepository) = featureFlagsRepository.featureFlags

    fun provideObservabilityFeatureFlags(featureFlagProvider: ReaderFeatureFlagsProvider) =
        ObservabilityFeatureFlags(featureFlagProvider.featureFlags)

    fun provideShouldUploadBbposDebugLogFeatureFlag(featureFlagsRepository: FeatureFlagsRepository) =
        featureFlagsRepository.shouldUploadBbposDebugLog
}
