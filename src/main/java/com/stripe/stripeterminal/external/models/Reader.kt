package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.json.ReaderSerializer
import kotlinx.serialization.Serializable

/**
 * A card reader that discovery found or that is connected.
 */
@Serializable(with = ReaderSerializer::class)
class Reader @JvmOverloads constructor(
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    locationRaw: ExpandableLocation? = null,
    id: String? = null,
    val networkStatus: NetworkStatus? = null,
    val serialNumber: String? = null,
    val label: String? = null,
    deviceSwVersion: String? = null,
    val baseUrl: String? = null,
    val ipAddress: String? = null,
    val livemode: Boolean? = null,
    val isSimulated: Boolean = false,
    var connection: ReaderConnection? = null,
) : java.io.Serializable {
    var id: String? = id
        private set

    var locationRaw: ExpandableLocation? = locationRaw
        private set

    var deviceSwVersion: String? = deviceSwVersion
        private set

    /** The location as an object; a bare id reference gives a location holding only the id. */
    val location: Location?
        get() = when (val raw = locationRaw) {
            is ExpandableLocation.Expanded -> raw.location
            is ExpandableLocation.Reference -> Location(id = raw.id)
            null -> null
        }

    val softwareVersion: String get() = deviceSwVersion.orEmpty()

    var batteryLevel: Float? = null

    /** An update found for this reader during connection, kept over reconnects. */
    var availableUpdate: Any? = null

    /**
     * Records what the backend answered when this reader was activated.
     */
    fun activate(id: String?, location: Location?, softwareVersion: String?) {
        this.id = id
        this.locationRaw = location?.let { ExpandableLocation.Expanded(it) }
        softwareVersion?.let { deviceSwVersion = it }
    }

    override fun equals(other: Any?): Boolean =
        other is Reader && other.deviceType == deviceType && other.serialNumber == serialNumber &&
            other.id == id

    override fun hashCode(): Int = 31 * deviceType.hashCode() + (serialNumber?.hashCode() ?: 0)

    override fun toString(): String =
        "Reader(deviceType=$deviceType, id=$id, serialNumber=$serialNumber, label=$label, " +
            "location=${location?.id}, isSimulated=$isSimulated)"

    @Serializable
    enum class NetworkStatus { OFFLINE, ONLINE }
}

/**
 * How the SDK reaches a reader.
 */
interface ReaderConnection {
    class Bluetooth(val device: android.bluetooth.BluetoothDevice) : ReaderConnection

    interface UsbParent : ReaderConnection
}

/**
 * A channel that the app opens to a USB reader itself and hands to the SDK.
 */
interface ExternalUsbChannel : ReaderConnection {
    val listener: Listener?

    interface Listener {
        fun onDisconnected(reason: DisconnectReason)
    }

    enum class DisconnectReason { UNKNOWN, CHANNEL_CLOSED, READER_REMOVED }
}
