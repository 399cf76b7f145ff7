package com.stripe.core.connectivity.cellular

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

/** Tells whether the device has a cellular radio, from the features its [packageManager] lists. */
class DeviceSupportsCellularNetworkProvider(val packageManager: PackageManager)

/** Reads the cells that the device's radio sees, on [io]. */
class CellInfoFetcher(val io: CoroutineDispatcher, val telephonyManager: TelephonyManager)

/** Describes the device's cellular set-up (radio, SIM subscriptions, cells) for the SDK's reports. */
class CellularConfigurationFactory(
    val deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
    val telephonyManager: TelephonyManager,
    val subscriptionManager: SubscriptionManager,
    val loggerFactory: LoggerFactory,
    val cellInfoFetcher: CellInfoFetcher,
)

/** Hears of the cellular network coming and going, in [appScope]. */
class CellularNetworkCallback(
    val telephonyManager: TelephonyManager,
    val appScope: CoroutineScope,
) : ConnectivityManager.NetworkCallback()
