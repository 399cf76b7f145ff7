package com.stripe.jvmcore.featureflag

/** The SDK's feature flags, as the readers' adapters are handed them. */
class FeatureFlagsRepository
