package com.stripe.core.connectivity.dagger

import android.net.wifi.WifiManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.stripe.core.connectivity.cellular.CellInfoFetcher
import com.stripe.core.connectivity.cellular.CellularConfigurationFactory
import com.stripe.core.connectivity.cellular.CellularNetworkCallback
import com.stripe.core.connectivity.cellular.DeviceSupportsCellularNetworkProvider
import com.stripe.core.connectivity.ethernet.EthernetNetworkCallback
import com.stripe.core.connectivity.wifi.WifiNetworkCallback
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.network.IsNetworkAvailableProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

object ConnectivityModule {
    /** Asks [isNetworkAvailableProvider] afresh on every question. */
    fun provideIsNetworkAvailableProvider(isNetworkAvailableProvider: Provider<Boolean>) =
        IsNetworkAvailableProvider { isNetworkAvailableProvider.get() }

    @JvmName("provideCellularConfigurationFactory\$core_modules_connectivity")
    internal fun provideCellularConfigurationFactory(
        deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
        telephonyManager: TelephonyManager,
        subscriptionManager: SubscriptionManager,
        loggerFactory: LoggerFactory,
        cellInfoFetcher: CellInfoFetcher,
    ) = CellularConfigurationFactory(
        deviceSupportsCellularNetworkProvider,
        telephonyManager,
        subscriptionManager,
        loggerFactory,
        cellInfoFetcher,
    )

    @JvmName("providesCellInfoFetcher\$core_modules_connectivity")
    internal fun providesCellInfoFetcher(io: CoroutineDispatcher, telephonyManager: TelephonyManager) =
        CellInfoFetcher(io, telephonyManager)

    @JvmName("providesCellularNetworkCallback\$core_modules_connectivity")
    internal fun providesCellularNetworkCallback(telephonyManager: TelephonyManager, appScope: CoroutineScope) =
        CellularNetworkCallback(telephonyManager, appScope)

    @JvmName("providesEthernetNetworkCallback\$core_modules_connectivity")
    internal fun providesEthernetNetworkCallback() = EthernetNetworkCallback()

    @JvmName("providesWifiNetworkCallback\$core_modules_connectivity")
    internal fun providesWifiNetworkCallback(wifiManager: WifiManager, appScope: CoroutineScope, loggerFactory: LoggerFactory) =
        WifiNetworkCallback(wifiManager, appScope, loggerFactory)
}
