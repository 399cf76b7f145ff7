package com.stripe.core.connectivity.ethernet

import android.net.ConnectivityManager

/** Hears of a wired network coming and going. */
class EthernetNetworkCallback : ConnectivityManager.NetworkCallback()
