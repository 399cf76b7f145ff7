package com.stripe.jvmcore.logging

import com.stripe.proto.model.config.ReaderFeatureFlags

/** The flags that decide what the SDK's observability (health logs, traces) reports. */
class ObservabilityFeatureFlags(val readerFeatureFlags: ReaderFeatureFlags)
