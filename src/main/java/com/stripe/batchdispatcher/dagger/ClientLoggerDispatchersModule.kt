package com.stripe.batchdispatcher.dagger

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.api.KmpClientLoggerApi
import com.stripe.monitorlogsystem.MonitorLogSystem
import com.stripe.network.IsNetworkAvailableProvider
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher

/** One dispatcher per kind of log that the client logger service takes. */
class ClientLoggerDispatchersModule {
    fun provideLogEventDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ) = Dispatcher<LogEvent>(api, io, isNetworkAvailableProvider, monitorLogSystem)

    fun provideProxyEventPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ) = Dispatcher<ProxyEventPb>(api, io, isNetworkAvailableProvider, monitorLogSystem)

    fun provideProxySpanPbDispatcher(
        api: Lazy<KmpClientLoggerApi>,
        io: CoroutineDispatcher,
        isNetworkAvailableProvider: IsNetworkAvailableProvider,
        monitorLogSystem: MonitorLogSystem,
    ) = Dispatcher<ProxySpanPb>(api, io, isNetworkAvailableProvider, monitorLogSystem)
}
