/*
 * Derives connection behavior and logging labels from the concrete ConnectionConfiguration
 * subtype, so callers can ask about activation, auto-reconnect, location checks, test reader
 * updates and log tags without branching on the type themselves. Each getter reads only its
 * receiver and keeps no state, so the properties may be read in any order. Each when is an
 * expression with no else branch, so the compiler requires every subtype to be listed, and adding
 * a subtype fails to compile here until each when gives it a value.
 */
package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.TapUseCase
import com.stripe.stripeterminal.external.models.TestReaderUpdate

/**
 * Whether the given configuration requires activation.
 */
internal val ConnectionConfiguration.requiresActivation
    get() =
        when (this) {
            is ConnectionConfiguration.BluetoothConnectionConfiguration -> true
            is ConnectionConfiguration.ExternalUsbChannelConfiguration -> true
            is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> true
            is ConnectionConfiguration.InternetConnectionConfiguration -> true
            is ConnectionConfiguration.TapToPayConnectionConfiguration -> true
            is ConnectionConfiguration.UsbConnectionConfiguration -> true
            is ConnectionConfiguration.EmbeddedConnectionConfiguration -> false
        }

/**
 * Whether the given configuration supports auto-reconnect.
 */
internal val ConnectionConfiguration.supportsAutoReconnect: Boolean
    get() = when (this) {
        is ConnectionConfiguration.BluetoothConnectionConfiguration ->
            autoReconnectOnUnexpectedDisconnect
        is ConnectionConfiguration.UsbConnectionConfiguration ->
            autoReconnectOnUnexpectedDisconnect
        is ConnectionConfiguration.TapToPayConnectionConfiguration ->
            autoReconnectOnUnexpectedDisconnect
        is ConnectionConfiguration.InternetConnectionConfiguration,
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration,
        is ConnectionConfiguration.ExternalUsbChannelConfiguration,
        is ConnectionConfiguration.EmbeddedConnectionConfiguration -> false
    }

/**
 * Return the [PosConnectivityEvent.ConnectionMode] that best represents this ConnectionConfiguration
 */
internal val ConnectionConfiguration.loggingConnectionMode: PosConnectivityEvent.ConnectionMode
    get() = when (this) {
        is ConnectionConfiguration.InternetConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.INTERNET
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.BLUETOOTH
        is ConnectionConfiguration.UsbConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.USB
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.TAP_TO_PAY
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.HANDOFF
        is ConnectionConfiguration.EmbeddedConnectionConfiguration -> PosConnectivityEvent.ConnectionMode.EMBEDDED
        is ConnectionConfiguration.ExternalUsbChannelConfiguration -> PosConnectivityEvent.ConnectionMode.EXTERNAL_CHANNEL
    }

/**
 * Return the connection type tag value for this ConnectionConfiguration, or null if none applies
 */
internal val ConnectionConfiguration.connectionTypeTagValue: String?
    get() = when (this) {
        is ConnectionConfiguration.InternetConnectionConfiguration -> "ip"
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> "bluetooth"
        is ConnectionConfiguration.UsbConnectionConfiguration -> "usb"
        is ConnectionConfiguration.ExternalUsbChannelConfiguration -> "external_channel"
        is ConnectionConfiguration.EmbeddedConnectionConfiguration,
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration,
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> null
    }

/**
 * True only for ExternalUsbChannelConfiguration. It is a plain type check rather than a when, so
 * it needs no change when new subtypes are added.
 */
internal val ConnectionConfiguration.isExternalUsbChannelConfiguration: Boolean
    get() = this is ConnectionConfiguration.ExternalUsbChannelConfiguration

/**
 * Every connection type requires location services validation except tap to pay, which requires it
 * only when its useCase is TapUseCase.Pay. For example, a tap-to-pay configuration with any other
 * TapUseCase skips validation.
 */
internal val ConnectionConfiguration.requiresLocationServicesValidation
    get() = when (this) {
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> true
        is ConnectionConfiguration.InternetConnectionConfiguration -> true
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> useCase is TapUseCase.Pay
        is ConnectionConfiguration.UsbConnectionConfiguration -> true
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> true
        is ConnectionConfiguration.EmbeddedConnectionConfiguration -> true
        is ConnectionConfiguration.ExternalUsbChannelConfiguration -> true
    }

/**
 * Only the Bluetooth, USB and external USB channel configurations have a simulated update; all
 * other types yield null. Inside those branches, the smart cast lets testReaderUpdate resolve to
 * the subtype's own member, because a member takes precedence over this extension of the same
 * name. That is why the branch reads the stored value instead of calling itself again.
 */
internal val ConnectionConfiguration.testReaderUpdate: TestReaderUpdate?
    get() = when (this) {
        is ConnectionConfiguration.BluetoothConnectionConfiguration -> testReaderUpdate
        is ConnectionConfiguration.UsbConnectionConfiguration -> testReaderUpdate
        is ConnectionConfiguration.ExternalUsbChannelConfiguration -> testReaderUpdate
        is ConnectionConfiguration.InternetConnectionConfiguration -> null
        is ConnectionConfiguration.TapToPayConnectionConfiguration -> null
        is ConnectionConfiguration.AppsOnDevicesConnectionConfiguration -> null
        is ConnectionConfiguration.EmbeddedConnectionConfiguration -> null
    }
