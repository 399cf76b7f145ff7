package com.stripe.batchdispatcher.dagger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The log collectors write to their database on the IO dispatcher, in a scope of their own. */
class SqlDelightCoroutineScopeModule {
    fun provideLogCollectorScope(ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)
}
