package com.stripe.stripeterminal.internal.common.adapter

import com.stripe.core.bbpos.hardware.DeviceListenerRegistry
import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo

/**
 * The SDK's listener of the BBPOS reader's events as the registry holds it: it passes each event
 * to the adapter that is connecting or connected.
 */
class TerminalSdkDeviceListenerWrapper : DeviceListenerRegistry.DeviceListener {
    @Volatile
    var listener: DeviceListenerRegistry.DeviceListener? = null

    override fun onConnectDevice(reader: Reader) { listener?.onConnectDevice(reader) }

    override fun onReportReaderInfo(info: ReaderInfo) { listener?.onReportReaderInfo(info) }

    override fun onDisconnect(cause: DisconnectCause) { listener?.onDisconnect(cause) }

    override fun onReaderError(exception: ReaderException) { listener?.onReaderError(exception) }
}

/**
 * The payment collection of a BBPOS reader, as its adapter is given it. The BBPOS adapter collects
 * no payments in this build, so it is not called.
 */
class PaymentCollectionCoordinatorWrapper
