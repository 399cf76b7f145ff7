package com.stripe.stripeterminal.external.models

/**
 * How to look for readers; each kind of reader has its own configuration.
 */
sealed class DiscoveryConfiguration(open val isSimulated: Boolean) {
    data class BluetoothDiscoveryConfiguration @JvmOverloads constructor(
        val timeout: Int = 0,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    data class UsbDiscoveryConfiguration @JvmOverloads constructor(
        val timeout: Int = 0,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    data class InternetDiscoveryConfiguration @JvmOverloads constructor(
        val timeout: Int = 0,
        val location: String? = null,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    data class TapToPayDiscoveryConfiguration @JvmOverloads constructor(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    data class AppsOnDevicesDiscoveryConfiguration @JvmOverloads constructor(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    data class EmbeddedDiscoveryConfiguration @JvmOverloads constructor(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)
}
