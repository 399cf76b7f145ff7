package com.stripe.core.bbpos.dagger

import com.stripe.core.bbpos.BbposDeviceControlConfig
import com.stripe.proto.model.config.ReaderFeatureFlags

class BbposSdkModule {
    @JvmName("provideBbposDeviceControlConfig\$bbpos_sdk")
    internal fun provideBbposDeviceControlConfig(readerFeatureFlags: ReaderFeatureFlags) =
        BbposDeviceControlConfig(readerFeatureFlags)
}
