package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import java.util.concurrent.CopyOnWriteArraySet

/** Who hears the BBPOS reader's connection events; the device controller tells each of them. */
class DeviceListenerRegistry {
    interface DeviceListener {
        fun onConnectDevice(reader: Reader)

        fun onReportReaderInfo(info: ReaderInfo)

        fun onDisconnect(cause: DisconnectCause)

        fun onReaderError(exception: ReaderException)
    }

    private val listeners = CopyOnWriteArraySet<DeviceListener>()

    fun register(listener: DeviceListener) = listeners.add(listener)

    fun unregister(listener: DeviceListener) = listeners.remove(listener)

    fun notifyListeners(event: (DeviceListener) -> Unit) = listeners.forEach(event)
}
