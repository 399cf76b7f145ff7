package com.stripe.stripeterminal.internal.common.introspection

import android.location.LocationManager
import com.stripe.core.device.BuildValues
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.requiresLocationServicesValidation

/**
 * Refuses discovery and connection with LOCATION_SERVICES_DISABLED when the configuration needs
 * the device's location and location services are off.
 */
class LocationServicesValidator(
    private val locationManager: LocationManager,
    private val buildValues: BuildValues,
) {
    fun validateLocationServicesForDiscoveryConfiguration(config: DiscoveryConfiguration) {
        if (config.requiresLocationServicesValidation) requireLocationEnabled()
    }

    fun validateLocationServicesForConnectionConfiguration(config: ConnectionConfiguration) {
        if (config.requiresLocationServicesValidation) requireLocationEnabled()
    }

    private fun requireLocationEnabled() {
        val enabled = if (buildValues.sdkInt >= 28) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        if (!enabled) {
            throw TerminalException(
                TerminalErrorCode.LOCATION_SERVICES_DISABLED,
                "Location services must be enabled to use this reader."
            )
        }
    }
}
