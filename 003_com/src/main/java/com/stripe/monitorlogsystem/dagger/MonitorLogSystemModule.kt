package com.stripe.monitorlogsystem.dagger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Makes the system that watches the SDK's own log uploads: Default keeps one, NoOp none. */
sealed interface MonitorLogSystemFactory {
    data object Monitoring : MonitorLogSystemFactory

    data object Disabled : MonitorLogSystemFactory
}

object MonitorLogSystemModule {
    /** The monitor's own scope on the IO dispatcher; one failing job does not end the others. */
    fun provideMonitorLogScope(ioDispatcher: CoroutineDispatcher): CoroutineScope =
        CoroutineScope(SupervisorJob() + ioDispatcher)

    object Default {
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory.Monitoring
    }

    object NoOp {
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory.Disabled
    }
}
