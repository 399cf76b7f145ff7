package com.stripe.core.connectivity.wifi

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope

/** Hears of the Wi-Fi network coming and going, in [appScope]. */
class WifiNetworkCallback(
    val wifiManager: WifiManager,
    val appScope: CoroutineScope,
    val loggerFactory: LoggerFactory,
) : ConnectivityManager.NetworkCallback()
