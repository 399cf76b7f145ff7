package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.ReaderDisconnectListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener

/**
 * How to connect to a discovered reader; each kind of reader has its own configuration.
 */
sealed class ConnectionConfiguration(open val locationId: String?) {
    data class BluetoothConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val listener: ReaderDisconnectListener? = null,
        val testReaderUpdate: TestReaderUpdate? = null,
    ) : ConnectionConfiguration(locationId)

    data class UsbConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val listener: ReaderDisconnectListener? = null,
        val testReaderUpdate: TestReaderUpdate? = null,
    ) : ConnectionConfiguration(locationId)

    data class ExternalUsbChannelConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val listener: ReaderDisconnectListener? = null,
        val testReaderUpdate: TestReaderUpdate? = null,
    ) : ConnectionConfiguration(locationId)

    data class InternetConnectionConfiguration @JvmOverloads constructor(
        val failIfInUse: Boolean = false,
        val listener: ReaderDisconnectListener? = null,
    ) : ConnectionConfiguration(null)

    data class TapToPayConnectionConfiguration @JvmOverloads constructor(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val listener: TapToPayReaderListener? = null,
        val useCase: TapUseCase = TapUseCase.Pay,
    ) : ConnectionConfiguration(locationId)

    data class AppsOnDevicesConnectionConfiguration @JvmOverloads constructor(
        val listener: ReaderDisconnectListener? = null,
    ) : ConnectionConfiguration(null)

    data class EmbeddedConnectionConfiguration @JvmOverloads constructor(
        val listener: ReaderDisconnectListener? = null,
    ) : ConnectionConfiguration(null)
}

/**
 * The software update that a simulated reader pretends to have.
 */
enum class TestReaderUpdate { NONE, AVAILABLE, REQUIRED, RANDOM }
