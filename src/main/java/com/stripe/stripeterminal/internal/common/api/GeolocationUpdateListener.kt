package com.stripe.stripeterminal.internal.common.api

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager

/**
 * Keeps the device's last known location for the requests that report where the reader is;
 * nothing is read without a location permission.
 */
class GeolocationUpdateListener(private val context: Context) {
    @Volatile
    var lastLocation: Location? = null
        private set

    fun startListening() {
        val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
        if (!permitted) return
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return
        runCatching { locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER) }
            .getOrNull()
            ?.let { lastLocation = it }
    }
}
