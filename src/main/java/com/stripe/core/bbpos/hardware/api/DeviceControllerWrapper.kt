package com.stripe.core.bbpos.hardware.api

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderInfoController
import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * The SDK's side of the BBPOS library's device controller: sends the reader its commands and
 * turns the library's reports into the SDK's reader events, for the [deviceListenerRegistry]'s
 * listeners and the [readerStatusListener]'s streams.
 */
class DeviceControllerWrapper(
    private val controller: BBDeviceController,
    private val deviceListenerRegistry: DeviceListenerRegistry,
    private val readerStatusListener: ReactiveReaderStatusListener,
) : ReaderInfoController {
    @Volatile
    private var reader: Reader? = null

    init {
        controller.listener = object : BBDeviceController.BBDeviceControllerListener {
            override fun onUsbConnected() {
                reader?.let { connected -> deviceListenerRegistry.notifyListeners { it.onConnectDevice(connected) } }
            }

            override fun onUsbDisconnected(readerRemoved: Boolean) {
                readerStatusListener.onExternalChannelDisconnected(
                    if (readerRemoved) ExternalUsbChannel.DisconnectReason.READER_REMOVED else ExternalUsbChannel.DisconnectReason.CHANNEL_CLOSED
                )
            }

            override fun onReturnDeviceInfo(deviceInfo: Map<String, String?>) {
                val info = ReaderInfo(deviceInfo["serialNumber"], deviceInfo)
                readerStatusListener.onReportReaderInfo(info)
                deviceListenerRegistry.notifyListeners { it.onReportReaderInfo(info) }
            }

            override fun onBatteryLowPowerDown() =
                deviceListenerRegistry.notifyListeners { it.onDisconnect(DisconnectCause.POWER_DOWN_DUE_TO_BATTERY_LOW) }

            override fun onError(message: String) {
                val exception = ReaderException(message)
                readerStatusListener.onReaderException(exception)
                deviceListenerRegistry.notifyListeners { it.onReaderError(exception) }
            }

            override fun onReturnEventRecords(records: String) = readerStatusListener.onEventRecordResult(records)

            override fun onReturnEraseEventRecordsResult(erased: Boolean) = readerStatusListener.onEraseEventRecordResult(erased)
        }
    }

    /** Opens the link to [reader]; the registry hears onConnectDevice once it is up. */
    fun connect(reader: Reader) {
        this.reader = reader
        controller.startUsb()
    }

    fun disconnect() = controller.stopUsb()

    override fun requestReaderInfo() = controller.getDeviceInfo()

    fun readEventRecords() = controller.readEventRecords()

    fun eraseEventRecords(sequenceNumber: Int) = controller.eraseEventRecords(sequenceNumber)

    fun clearStackTrace(crashIdHex: String) = controller.clearStackTrace(crashIdHex)
}
