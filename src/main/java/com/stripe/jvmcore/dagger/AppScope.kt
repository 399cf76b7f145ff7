package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

/**
 * Marks the coroutine scope that lives as long as the SDK.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
