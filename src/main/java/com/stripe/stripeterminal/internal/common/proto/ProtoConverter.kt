package com.stripe.stripeterminal.internal.common.proto

import com.stripe.stripeterminal.external.models.Location
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Turns the backend's wire objects into the SDK's models. */
object ProtoConverter {
    fun toSdkLocation(location: JsonObject): Location = Location(
        id = (location["id"] as? JsonPrimitive)?.content,
        displayName = (location["display_name"] as? JsonPrimitive)?.content,
        livemode = (location["livemode"] as? JsonPrimitive)?.content == "true",
    )
}
