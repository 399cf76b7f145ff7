package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

/**
 * Marks the coroutine dispatcher for blocking input and output (network, disk).
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IO
