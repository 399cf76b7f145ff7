package com.stripe.stripeterminal.external.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject

/**
 * What the customer must still do to complete a PaymentIntent (e.g. scan a QR code), as the
 * backend describes it. Each kind of next action has its own fields, so they are kept as JSON,
 * with every key in lower camel case ("display_qr_code" is read as "displayQrCode").
 */
@Serializable(with = NextAction.Serializer::class)
class NextAction(fields: JsonObject) : java.io.Serializable {
    private val json: String = camelCased(fields).toString()

    val fields: JsonObject get() = Json.parseToJsonElement(json).jsonObject

    val type: String? get() = (fields["type"] as? JsonPrimitive)?.contentOrNull

    override fun equals(other: Any?): Boolean = other is NextAction && other.json == json

    override fun hashCode(): Int = json.hashCode()

    override fun toString(): String = "NextAction(type=$type)"

    internal object Serializer : KSerializer<NextAction> {
        override val descriptor = JsonObject.serializer().descriptor

        override fun serialize(encoder: Encoder, value: NextAction) =
            encoder.encodeSerializableValue(JsonObject.serializer(), value.fields)

        override fun deserialize(decoder: Decoder): NextAction =
            NextAction(decoder.decodeSerializableValue(JsonObject.serializer()))
    }

    companion object {
        private fun camelCased(element: JsonElement): JsonElement = when (element) {
            is JsonObject -> JsonObject(element.entries.associate { (key, value) -> camelCase(key) to camelCased(value) })
            is JsonArray -> JsonArray(element.map(::camelCased))
            else -> element
        }

        private fun camelCased(fields: JsonObject): JsonObject = camelCased(fields as JsonElement) as JsonObject

        private fun camelCase(key: String): String = key.split('_').mapIndexed { index, part ->
            if (index == 0) part else part.replaceFirstChar { it.uppercaseChar() }
        }.joinToString("")
    }
}
