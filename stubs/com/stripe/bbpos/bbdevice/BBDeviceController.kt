// Stand-in for the BBPOS reader library's device controller (com.stripe.bbpos.bbdevice, the outside
// library that drives a BBPOS card reader over the app's USB channel). A device is not rebuilt: this
// plain stand-in plays one reader plugged into that channel, with the state that a run or a test
// gives it. It answers the SDK's commands on its own thread, as the library does, and its physical
// side (plugged into a channel, the cable pulled, the battery running down) is set by calls of the
// run or test.
package com.stripe.bbpos.bbdevice

import java.util.concurrent.Executors

class BBDeviceController(
    private val serialNumber: String,
    private val firmwareVersion: String,
    private var batteryPercentage: Int,
    private val deviceSettingVersion: String?,
    private val terminalSettingVersion: String?,
    private val tampered: Boolean = false,
) {
    /** What the library reports to the app. */
    interface BBDeviceControllerListener {
        fun onUsbConnected()

        /** The USB link ended: closed on request, or the reader was removed. */
        fun onUsbDisconnected(readerRemoved: Boolean)

        fun onReturnDeviceInfo(deviceInfo: Map<String, String?>)

        /** The reader powered itself down because its battery is too low. */
        fun onBatteryLowPowerDown()

        fun onError(message: String)

        /** The reader's event records, one "sequence,code,timestamp" per line. */
        fun onReturnEventRecords(records: String)

        fun onReturnEraseEventRecordsResult(erased: Boolean)
    }

    @Volatile
    var listener: BBDeviceControllerListener? = null

    private val worker = Executors.newSingleThreadExecutor { Thread(it, "bbdevice").apply { isDaemon = true } }
    private var connected = false

    /** The reader's event records, as "sequence,code,timestamp". */
    val eventRecords = mutableListOf<String>()

    /** The id (hex) of the crash whose stack trace the reader keeps, if any. */
    @Volatile
    var storedCrashIdHex: String? = null

    fun startUsb() = post {
        if (batteryPercentage <= CRITICAL_BATTERY_PERCENTAGE) {
            onBatteryLowPowerDown()
        } else {
            connected = true
            onUsbConnected()
        }
    }

    fun stopUsb() = post {
        if (connected) {
            connected = false
            onUsbDisconnected(readerRemoved = false)
        }
    }

    fun getDeviceInfo() = whenConnected {
        onReturnDeviceInfo(
            mapOf(
                "serialNumber" to serialNumber,
                "firmwareVersion" to firmwareVersion,
                "batteryPercentage" to batteryPercentage.toString(),
                "deviceSettingVersion" to deviceSettingVersion,
                "terminalSettingVersion" to terminalSettingVersion,
                "isTampered" to tampered.toString(),
            )
        )
    }

    fun readEventRecords() = whenConnected { onReturnEventRecords(eventRecords.joinToString("\n")) }

    /** Erases the records up to [sequenceNumber]. */
    fun eraseEventRecords(sequenceNumber: Int) = whenConnected {
        eventRecords.removeAll { it.substringBefore(',').toInt() <= sequenceNumber }
        onReturnEraseEventRecordsResult(true)
    }

    fun clearStackTrace(crashIdHex: String) = whenConnected {
        if (storedCrashIdHex.equals(crashIdHex, ignoreCase = true)) storedCrashIdHex = null
    }

    /** The reader is pulled out of the USB port. */
    fun unplug() = post {
        if (connected) {
            connected = false
            onUsbDisconnected(readerRemoved = true)
        }
    }

    /** The battery runs down to [percentage]; at the critical level the reader powers down. */
    fun drainBattery(percentage: Int) = post {
        batteryPercentage = percentage
        if (connected && percentage <= CRITICAL_BATTERY_PERCENTAGE) {
            connected = false
            onBatteryLowPowerDown()
        }
    }

    private fun whenConnected(block: BBDeviceControllerListener.() -> Unit) = post {
        if (connected) block() else onError("The reader is not connected")
    }

    private fun post(block: BBDeviceControllerListener.() -> Unit) {
        worker.execute { listener?.block() }
    }

    /** The reader is plugged in at the far end of the app's USB [channel]. */
    fun plugInto(channel: Any) = apply { readersByChannel[channel] = this }

    companion object {
        private const val CRITICAL_BATTERY_PERCENTAGE = 2
        private val readersByChannel = java.util.Collections.synchronizedMap(java.util.WeakHashMap<Any, BBDeviceController>())

        /** The library's controller of the reader at the far end of the app's USB [channel]. */
        fun getInstance(channel: Any?): BBDeviceController =
            readersByChannel[channel] ?: throw IllegalStateException("No reader is plugged into the USB channel")
    }
}
