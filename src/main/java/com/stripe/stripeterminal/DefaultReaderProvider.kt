/*
 * Turns the terminal's active reader into an SDK-internal Reader value. It switches first on how
 * the reader is connected, then on its device type. Each of the three connection branches maps a
 * few device types to their own Reader subtype and sends every other type to one fallback value
 * for that branch. The status manager is read fresh on each call, and nothing is cached.
 */
package com.stripe.stripeterminal

import com.stripe.core.hardware.Reader
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.ReaderConnection
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal class DefaultReaderProvider(
  private val statusManager: TerminalStatusManager
) : ReaderProvider {

  /**
   * Returns an sdk-proprietary [Reader] object that represents the internal representations of the
   * current [statusManager.activeReader], or null when there is no active reader.
   */
  override fun get(): Reader? {
    // With no active reader the method returns null before it looks at the connection, so callers
    // must handle null apart from the fallback values below.
    val activeReader = statusManager.activeReader ?: return null
    // The connection picks the Reader family and the device type picks the concrete class. For
    // example, a WISEPAD_3 over UsbParent yields UsbReader.Wisepad3Reader(connection), while the
    // same type over Bluetooth yields BluetoothReader.Wisepad3Reader built from connection.device.
    // Each inner when is an expression with no else, so a new DeviceType constant must be listed
    // in all three branches.
    return when (val connection = activeReader.connection) {
      is ReaderConnection.Bluetooth -> when (activeReader.deviceType) {
        // Bluetooth readers are built from the connection's device, while the USB and
        // external-channel branches pass the whole connection.
        DeviceType.CHIPPER_1X -> Reader.BluetoothReader.Chipper1xReader(connection.device)
        DeviceType.CHIPPER_2X -> Reader.BluetoothReader.Chipper2xReader(connection.device)
        DeviceType.STRIPE_M2 -> Reader.BluetoothReader.StripeM2Reader(connection.device)
        DeviceType.STRIPE_U200 -> Reader.BluetoothReader.StripeU200Reader(connection.device)
        DeviceType.WISECUBE -> Reader.BluetoothReader.WisecubeReader(connection.device)
        DeviceType.WISEPAD_3 -> Reader.BluetoothReader.Wisepad3Reader(connection.device)
        // Over Bluetooth every remaining type, WISEPAD_3S and UNKNOWN included, maps to the same
        // SerialReader object used when there is no connection.
        DeviceType.VERIFONE_V660P,
        DeviceType.VERIFONE_V660PA,
        DeviceType.VERIFONE_M425,
        DeviceType.VERIFONE_M450,
        DeviceType.VERIFONE_P630,
        DeviceType.VERIFONE_UX700,
        DeviceType.VERIFONE_VM100,
        DeviceType.VERIFONE_VP100,
        DeviceType.VERIFONE_VM110,
        DeviceType.VERIFONE_VP110,
        DeviceType.VERIFONE_VL110,
        DeviceType.VERIFONE_UX700_DEVKIT,
        DeviceType.VERIFONE_V660P_DEVKIT,
        DeviceType.TAP_TO_PAY_DEVICE,
        DeviceType.WISEPAD_3S,
        DeviceType.WISEPOS_E,
        DeviceType.WISEPOS_E_DEVKIT,
        DeviceType.ETNA,
        DeviceType.STRIPE_T600,
        DeviceType.STRIPE_T600_DEVKIT,
        DeviceType.STRIPE_T610,
        DeviceType.STRIPE_T610_DEVKIT,
        DeviceType.STRIPE_S700,
        DeviceType.STRIPE_S700_DEVKIT,
        DeviceType.STRIPE_S710,
        DeviceType.STRIPE_S710_DEVKIT,
        DeviceType.UNKNOWN -> Reader.SerialReader
      }
      is ReaderConnection.UsbParent -> when (activeReader.deviceType) {
        // USB types with no dedicated USB class fall back to UnspecifiedUsbReader. CHIPPER_1X is
        // one of them here, though it has its own Bluetooth and external-channel classes.
        DeviceType.CHIPPER_1X,
        DeviceType.VERIFONE_V660P,
        DeviceType.VERIFONE_V660PA,
        DeviceType.VERIFONE_M425,
        DeviceType.VERIFONE_M450,
        DeviceType.VERIFONE_P630,
        DeviceType.VERIFONE_UX700,
        DeviceType.VERIFONE_VM100,
        DeviceType.VERIFONE_VP100,
        DeviceType.VERIFONE_VM110,
        DeviceType.VERIFONE_VP110,
        DeviceType.VERIFONE_VL110,
        DeviceType.VERIFONE_UX700_DEVKIT,
        DeviceType.VERIFONE_V660P_DEVKIT,
        DeviceType.TAP_TO_PAY_DEVICE,
        DeviceType.WISEPOS_E,
        DeviceType.WISEPOS_E_DEVKIT,
        DeviceType.ETNA,
        DeviceType.STRIPE_T600,
        DeviceType.STRIPE_T600_DEVKIT,
        DeviceType.STRIPE_T610,
        DeviceType.STRIPE_T610_DEVKIT,
        DeviceType.STRIPE_S700,
        DeviceType.STRIPE_S700_DEVKIT,
        DeviceType.STRIPE_S710,
        DeviceType.STRIPE_S710_DEVKIT,
        DeviceType.UNKNOWN -> Reader.UsbReader.UnspecifiedUsbReader
        DeviceType.CHIPPER_2X -> Reader.UsbReader.Chipper2xReader(connection)
        DeviceType.STRIPE_M2 -> Reader.UsbReader.StripeM2Reader(connection)
        DeviceType.STRIPE_U200 -> Reader.UsbReader.StripeU200Reader(connection)
        DeviceType.WISECUBE -> Reader.UsbReader.WisecubeReader(connection)
        DeviceType.WISEPAD_3 -> Reader.UsbReader.Wisepad3Reader(connection)
        DeviceType.WISEPAD_3S -> Reader.UsbReader.Wisepad3SReader(connection)
      }
      is ExternalUsbChannel -> when (activeReader.deviceType) {
        DeviceType.CHIPPER_1X -> Reader.ExternalChannelReader.Chipper1xReader(connection)
        DeviceType.CHIPPER_2X -> Reader.ExternalChannelReader.Chipper2xReader(connection)
        DeviceType.WISECUBE -> Reader.ExternalChannelReader.WisecubeReader(connection)
        DeviceType.WISEPAD_3 -> Reader.ExternalChannelReader.Wisepad3Reader(connection)
        DeviceType.WISEPAD_3S -> Reader.ExternalChannelReader.Wisepad3SReader(connection)
        // STRIPE_M2 and STRIPE_U200 have their own classes over Bluetooth and USB, but here they
        // join the remaining types in the unspecified external-channel reader.
        DeviceType.STRIPE_M2,
        DeviceType.STRIPE_U200,
        DeviceType.VERIFONE_V660P,
        DeviceType.VERIFONE_V660PA,
        DeviceType.VERIFONE_M425,
        DeviceType.VERIFONE_M450,
        DeviceType.VERIFONE_P630,
        DeviceType.VERIFONE_UX700,
        DeviceType.VERIFONE_VM100,
        DeviceType.VERIFONE_VP100,
        DeviceType.VERIFONE_VM110,
        DeviceType.VERIFONE_VP110,
        DeviceType.VERIFONE_VL110,
        DeviceType.VERIFONE_UX700_DEVKIT,
        DeviceType.VERIFONE_V660P_DEVKIT,
        DeviceType.TAP_TO_PAY_DEVICE,
        DeviceType.WISEPOS_E,
        DeviceType.WISEPOS_E_DEVKIT,
        DeviceType.ETNA,
        DeviceType.STRIPE_T600,
        DeviceType.STRIPE_T600_DEVKIT,
        DeviceType.STRIPE_T610,
        DeviceType.STRIPE_T610_DEVKIT,
        DeviceType.STRIPE_S700,
        DeviceType.STRIPE_S700_DEVKIT,
        DeviceType.STRIPE_S710,
        DeviceType.STRIPE_S710_DEVKIT,
        DeviceType.UNKNOWN -> Reader.ExternalChannelReader.UnspecifiedExternalChannelReader
      }
      // A null connection maps to SerialReader whatever the device type. Any other connection type
      // throws an IllegalArgumentException that names the connection and the device type.
      null -> Reader.SerialReader
      else -> throw IllegalArgumentException(
        "Unexpected connection $connection to ${activeReader.deviceType}"
      )
    }
  }
}
