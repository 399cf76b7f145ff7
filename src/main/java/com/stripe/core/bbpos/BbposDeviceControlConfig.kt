package com.stripe.core.bbpos

import com.stripe.proto.model.config.ReaderFeatureFlags

/** What the reader's device controller is set up with: the reader feature flags of the account. */
data class BbposDeviceControlConfig(val readerFeatureFlags: ReaderFeatureFlags)
