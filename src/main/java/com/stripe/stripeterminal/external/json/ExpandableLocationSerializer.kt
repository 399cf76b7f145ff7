package com.stripe.stripeterminal.external.json

import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads and writes a location that is either a bare id string or a full nested Location object.
 */
internal object ExpandableLocationSerializer : KSerializer<ExpandableLocation> {
    /**
     * The kind is CONTEXTUAL because the wire shape is chosen per value: a string for a reference,
     * an object for an expanded location.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor(
        "ExpandableLocation",
        SerialKind.CONTEXTUAL
    )

    override fun serialize(encoder: Encoder, value: ExpandableLocation) {
        // Only a JsonEncoder can write a raw JsonElement, so any other format is rejected with
        // SerializationException.
        require(encoder is JsonEncoder) {
            throw SerializationException("This serializer can be used only with Json format")
        }

        // An expanded location is written as a nested object, a reference as its id string
        when (value) {
            is ExpandableLocation.Expanded -> {
                // Encoding through encoder.json applies the same Json configuration to the nested
                // Location as to the outer payload.
                val jsonElement =
                    encoder.json.encodeToJsonElement(Location.serializer(), value.location)
                encoder.encodeJsonElement(jsonElement)
            }

            is ExpandableLocation.Reference -> {
                encoder.encodeString(value.id)
            }
        }
    }

    override fun deserialize(decoder: Decoder): ExpandableLocation {
        // Deserializing of JSON payload to the data class
        // 2 options:
        // You either have a JSON string holding the id or a JSON payload with a nested location object
        // If it's just an ID then return a ExpandableLocation.Reference
        // If it's the location object then deserialize it into a Location object and return ExpandableLocation.Expanded
        require(decoder is JsonDecoder) {
            throw SerializationException("This serializer can be used only with Json format")
        }

        // The whole element is read first so its shape can be checked before picking how to decode
        // it.
        val element: JsonElement = decoder.decodeJsonElement()
        return when {
            // An object is decoded as a full Location with the caller's Json configuration.
            element is JsonObject -> {
                val jsonDecoder = decoder
                ExpandableLocation.Expanded(
                    jsonDecoder.json.decodeFromJsonElement(
                        Location.serializer(),
                        element
                    )
                )
            }

            // Only a quoted JSON string counts as an id. Numbers, booleans and JSON null are
            // primitives with isString false, so they fall through.
            element is JsonPrimitive && element.isString -> {
                ExpandableLocation.Reference(element.content)
            }

            else -> {
                // Arrays, non-string primitives and JSON null all end up here.
                throw SerializationException("Unexpected JSON element: $element")
            }
        }
    }
}
