package com.stripe.stripeterminal.internal.common.introspection

import android.location.LocationManager
import android.os.Build
import com.stripe.core.device.BuildValues
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/** Checks, before a discovery, that the location services it needs are on. */
interface LocationServicesValidator {
    fun validateLocationServicesForDiscoveryConfiguration(config: DiscoveryConfiguration)
}

/**
 * Before Android 12 a Bluetooth scan finds nothing while location services are off, so a real
 * Bluetooth discovery is refused then; other discoveries need no location.
 */
class TerminalLocationServicesValidator(
    private val locationManager: LocationManager,
    private val buildValues: BuildValues,
) : LocationServicesValidator {
    override fun validateLocationServicesForDiscoveryConfiguration(config: DiscoveryConfiguration) {
        if (config is DiscoveryConfiguration.BluetoothDiscoveryConfiguration &&
            !config.isSimulated &&
            buildValues.sdkInt < Build.VERSION_CODES.S &&
            !locationManager.isLocationEnabled
        ) {
            throw TerminalException(
                TerminalErrorCode.UNSUPPORTED_OPERATION,
                "Location services must be on to discover Bluetooth readers on this version of Android.",
            )
        }
    }
}
