/*
 * Decides, per discovery configuration subtype, whether location services must be validated before
 * discovery. The when has no else branch, so a new subtype must be listed here before this
 * compiles.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

/**
 * Tap-to-pay discovery is the only type that skips validation here, unlike the connection check,
 * where tap to pay still validates for TapUseCase.Pay.
 */
internal val DiscoveryConfiguration.requiresLocationServicesValidation
    get() = when (this) {
        is DiscoveryConfiguration.BluetoothDiscoveryConfiguration -> true
        is DiscoveryConfiguration.InternetDiscoveryConfiguration -> true
        is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> false
        is DiscoveryConfiguration.UsbDiscoveryConfiguration -> true
        is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> true
        is DiscoveryConfiguration.EmbeddedDiscoveryConfiguration -> true
    }
