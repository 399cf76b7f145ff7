package com.stripe.core.hardware

import android.bluetooth.BluetoothDevice
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection

/**
 * The reader hardware the SDK drives, with the link it is reached over: a Bluetooth device, a USB
 * parent, the app's external USB channel, or a serial line for everything else.
 */
sealed class Reader {
    data object SerialReader : Reader()

    sealed class BluetoothReader(val device: BluetoothDevice) : Reader() {
        class Chipper1xReader(device: BluetoothDevice) : BluetoothReader(device)
        class Chipper2xReader(device: BluetoothDevice) : BluetoothReader(device)
        class StripeM2Reader(device: BluetoothDevice) : BluetoothReader(device)
        class StripeU200Reader(device: BluetoothDevice) : BluetoothReader(device)
        class WisecubeReader(device: BluetoothDevice) : BluetoothReader(device)
        class Wisepad3Reader(device: BluetoothDevice) : BluetoothReader(device)
    }

    sealed class UsbReader : Reader() {
        data object UnspecifiedUsbReader : UsbReader()

        sealed class ConnectedUsbReader(val connection: ReaderConnection.UsbParent) : UsbReader()
        class Chipper2xReader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class StripeM2Reader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class StripeU200Reader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class WisecubeReader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class Wisepad3Reader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
        class Wisepad3SReader(connection: ReaderConnection.UsbParent) : ConnectedUsbReader(connection)
    }

    sealed class ExternalChannelReader : Reader() {
        data object UnspecifiedExternalChannelReader : ExternalChannelReader()

        sealed class ConnectedExternalChannelReader(val channel: ExternalUsbChannel) : ExternalChannelReader()
        class Chipper1xReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class Chipper2xReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class WisecubeReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class Wisepad3Reader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
        class Wisepad3SReader(channel: ExternalUsbChannel) : ConnectedExternalChannelReader(channel)
    }
}
