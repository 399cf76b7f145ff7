package com.stripe.stripeterminal.internal.common.dagger

import dagger.Module

/** BBPOS readers are discovered through the proxy discovery of this build variant. */
@Module
class BbposProxyDiscoveryModule
