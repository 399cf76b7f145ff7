package com.stripe.jvmcore.environment.dagger

import dagger.Module

/** The SDK talks to its production backend in this build variant. */
@Module
class ProdEnvironmentModule
