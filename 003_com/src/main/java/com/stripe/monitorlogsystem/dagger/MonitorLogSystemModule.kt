package com.stripe.monitorlogsystem.dagger

/** Makes the system that watches the SDK's own log uploads: Default keeps one, NoOp none. */
sealed interface MonitorLogSystemFactory {
    data object Monitoring : MonitorLogSystemFactory

    data object Disabled : MonitorLogSystemFactory
}

object MonitorLogSystemModule {
    object Default {
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory.Monitoring
    }

    object NoOp {
        fun provideMonitorLogSystemFactory(): MonitorLogSystemFactory = MonitorLogSystemFactory.Disabled
    }
}
