/*
 * Converts a Reader to and from a structured object with ten snake_case keys, writing and reading
 * each property by a fixed element index. The descriptor, built once on this object, defines those
 * indices by the order of its element calls. Both serialize and deserialize hard-code the same
 * numbers, so all three must change together. Decoding fills local variables in whatever key order
 * the input uses, and it builds the Reader only once the decoder reports that the structure is
 * done.
 */
package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Reader
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object ReaderSerializer : KSerializer<Reader> {

    /**
     * Element order here is the index contract: device_type is 0 and livemode is 9, matching the
     * literals below. Only device_type is not marked optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Reader") {
        element("device_type", DeviceType.serializer().descriptor)
        element("location", ExpandableLocation.serializer().descriptor, isOptional = true)
        element("id", String.serializer().descriptor, isOptional = true)
        element("network_status", Reader.NetworkStatus.serializer().descriptor, isOptional = true)
        element("serial_number", String.serializer().descriptor, isOptional = true)
        element("label", String.serializer().descriptor, isOptional = true)
        element("device_sw_version", String.serializer().descriptor, isOptional = true)
        element("base_url", String.serializer().descriptor, isOptional = true)
        element("ip_address", String.serializer().descriptor, isOptional = true)
        element("livemode", Boolean.serializer().descriptor, isOptional = true)
    }

    /**
     * Every property is written on each call, with device_type first. Nullable ones go through
     * encodeNullableSerializableElement, which hands null to the encoder rather than skipping the
     * key, so whether nulls appear in the output is left to the format's settings.
     */
    override fun serialize(encoder: Encoder, value: Reader) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor, 0, DeviceType.serializer(), value.deviceType
            )
            // Writes locationRaw, the same field that deserialize passes back to the constructor,
            // so the stored ExpandableLocation value is what round-trips.
            encodeNullableSerializableElement(
                descriptor,
                1,
                ExpandableLocation.serializer(),
                value.locationRaw
            )
            encodeNullableSerializableElement(
                descriptor, 2, String.serializer(), value.id
            )
            encodeNullableSerializableElement(
                descriptor, 3, Reader.NetworkStatus.serializer(), value.networkStatus
            )
            encodeNullableSerializableElement(
                descriptor, 4, String.serializer(), value.serialNumber
            )
            encodeNullableSerializableElement(
                descriptor, 5, String.serializer(), value.label
            )
            encodeNullableSerializableElement(
                descriptor, 6, String.serializer(), value.deviceSwVersion
            )
            encodeNullableSerializableElement(
                descriptor, 7, String.serializer(), value.baseUrl
            )
            encodeNullableSerializableElement(
                descriptor, 8, String.serializer(), value.ipAddress
            )
            encodeNullableSerializableElement(
                descriptor, 9, Boolean.serializer(), value.livemode
            )
        }
    }

    override fun deserialize(decoder: Decoder): Reader {
        return decoder.decodeStructure(descriptor) {
            // Defaults stand in for keys the input never mentions, because this loop does not
            // check for missing elements: deviceType starts as UNKNOWN and every other field as
            // null. For example, input with only an id key yields a Reader with that id, an
            // UNKNOWN device type and all other fields null.
            var deviceType = DeviceType.UNKNOWN
            var location: ExpandableLocation? = null
            var id: String? = null
            var networkStatus: Reader.NetworkStatus? = null
            var serialNumber: String? = null
            var label: String? = null
            var deviceSwVersion: String? = null
            var baseUrl: String? = null
            var ipAddress: String? = null
            var livemode: Boolean? = null

            // decodeElementIndex returns the index of each key as it is met, so keys may arrive in
            // any order, and a repeated key simply overwrites the earlier value. The loop exits
            // only on DECODE_DONE, and any index outside 0..9 ends decoding through error with an
            // IllegalStateException.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // device_type is decoded with a non-nullable serializer, so unlike the other
                    // keys, an explicit null for it is not accepted here.
                    0 -> deviceType =
                        decodeSerializableElement(descriptor, 0, DeviceType.serializer())

                    1 -> location =
                        decodeNullableSerializableElement(
                            descriptor,
                            1,
                            ExpandableLocation.serializer()
                        )

                    2 -> id = decodeNullableSerializableElement(
                        descriptor,
                        2,
                        String.serializer()
                    )

                    3 -> networkStatus =
                        decodeNullableSerializableElement(
                            descriptor,
                            3,
                            Reader.NetworkStatus.serializer()
                        )

                    4 -> serialNumber =
                        decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer()
                        )

                    5 -> label =
                        decodeNullableSerializableElement(
                            descriptor,
                            5,
                            String.serializer()
                        )

                    6 -> deviceSwVersion =
                        decodeNullableSerializableElement(
                            descriptor,
                            6,
                            String.serializer()
                        )

                    7 -> baseUrl =
                        decodeNullableSerializableElement(
                            descriptor,
                            7,
                            String.serializer()
                        )

                    8 -> ipAddress =
                        decodeNullableSerializableElement(
                            descriptor,
                            8,
                            String.serializer()
                        )

                    9 -> livemode =
                        decodeNullableSerializableElement(
                            descriptor,
                            9,
                            Boolean.serializer()
                        )

                    else -> error("Unexpected index: $index")
                }
            }

            // Built only after DECODE_DONE, once every key present in the input has been consumed.
            Reader(
                deviceType = deviceType,
                locationRaw = location,
                id = id,
                networkStatus = networkStatus,
                serialNumber = serialNumber,
                label = label,
                deviceSwVersion = deviceSwVersion,
                baseUrl = baseUrl,
                ipAddress = ipAddress,
                livemode = livemode,
            )
        }
    }
}
