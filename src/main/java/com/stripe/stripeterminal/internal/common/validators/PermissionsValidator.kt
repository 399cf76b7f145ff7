package com.stripe.stripeterminal.internal.common.validators

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.extensions.requiresLocationServicesValidation

/**
 * Refuses discovery with MISSING_REQUIRED_PERMISSION when the app lacks a runtime permission it
 * needs: location wherever the reader's location is checked, and Bluetooth scan and connect for
 * Bluetooth readers on Android 12 and later.
 */
class PermissionsValidator(private val context: Context) {
    fun validateForDiscoveryConfiguration(config: DiscoveryConfiguration) {
        val missing = buildList {
            if (config.requiresLocationServicesValidation &&
                !granted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                !granted(Manifest.permission.ACCESS_COARSE_LOCATION)
            ) {
                add(Manifest.permission.ACCESS_FINE_LOCATION)
            }
            if (config is DiscoveryConfiguration.BluetoothDiscoveryConfiguration && Build.VERSION.SDK_INT >= 31) {
                listOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                    .filterNot(::granted)
                    .let(::addAll)
            }
        }
        if (missing.isNotEmpty()) {
            throw TerminalException(
                TerminalErrorCode.MISSING_REQUIRED_PERMISSION,
                "Missing required permissions: ${missing.joinToString()}"
            )
        }
    }

    private fun granted(permission: String) =
        context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
