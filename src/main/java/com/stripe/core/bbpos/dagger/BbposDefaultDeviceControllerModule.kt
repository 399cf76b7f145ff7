package com.stripe.core.bbpos.dagger

import dagger.Module

/** BBPOS readers are driven by the library's default device controller in this build variant. */
@Module
class BbposDefaultDeviceControllerModule
