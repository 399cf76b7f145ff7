package com.stripe.stripeterminal.internal.common.makers

import com.stripe.core.hardware.Reader as HardwareReader
import com.stripe.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderConnection

/** The reader hardware that an app's Reader stands for. */
object ReaderMaker {
    /** The reader behind [reader]'s external USB channel; null when it has no such channel. */
    fun fromExternalUsbConnectionOrNull(reader: Reader): HardwareReader? {
        val channel = reader.connection as? ExternalUsbChannel ?: return null
        return when (reader.deviceType) {
            DeviceType.CHIPPER_1X -> HardwareReader.ExternalChannelReader.Chipper1xReader(channel)
            DeviceType.CHIPPER_2X -> HardwareReader.ExternalChannelReader.Chipper2xReader(channel)
            DeviceType.WISECUBE -> HardwareReader.ExternalChannelReader.WisecubeReader(channel)
            DeviceType.WISEPAD_3 -> HardwareReader.ExternalChannelReader.Wisepad3Reader(channel)
            DeviceType.WISEPAD_3S -> HardwareReader.ExternalChannelReader.Wisepad3SReader(channel)
            else -> HardwareReader.ExternalChannelReader.UnspecifiedExternalChannelReader
        }
    }
}

/** The kind of BBPOS reader, told by its serial number's prefix. */
object DeviceTypeMaker {
    private val SERIAL_PREFIXES = listOf(
        "CHB1" to DeviceType.CHIPPER_1X,
        "CHB2" to DeviceType.CHIPPER_2X,
        "STRM2" to DeviceType.STRIPE_M2,
        "WSC" to DeviceType.WISECUBE,
        "WP3S" to DeviceType.WISEPAD_3S,
        "WPC3" to DeviceType.WISEPAD_3,
    )

    fun fromSerial(serial: String): DeviceType =
        SERIAL_PREFIXES.firstOrNull { serial.startsWith(it.first) }?.second ?: DeviceType.UNKNOWN
}

/** The app's Reader for a reader that reported itself. */
object KmpReaderMaker {
    fun withReaderInfo(
        info: ReaderInfo,
        deviceType: DeviceType,
        connection: ReaderConnection?,
        isSimulated: Boolean,
    ): Reader = Reader(
        deviceType = deviceType,
        serialNumber = info.serial,
        deviceSwVersion = info.rawReaderData?.get("firmwareVersion") as String?,
        isSimulated = isSimulated,
        connection = connection,
    ).apply {
        batteryLevel = (info.rawReaderData?.get("batteryPercentage") as String?)?.toFloatOrNull()?.div(100)
    }
}
