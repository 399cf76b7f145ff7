package com.stripe.jvmcore.schedulers.dagger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The dispatcher for blocking work, and the application's scope on it. */
object JvmSchedulersModule {
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** One failing child does not cancel the others. */
    fun provideAppScope(io: CoroutineDispatcher): CoroutineScope = CoroutineScope(SupervisorJob() + io)
}
