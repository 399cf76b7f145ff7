package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.json.ExpandableLocationSerializer
import kotlinx.serialization.Serializable

/**
 * A place that readers are registered to.
 */
@Serializable
data class Location(
    val id: String? = null,
    val displayName: String? = null,
    val livemode: Boolean = false,
) : java.io.Serializable

/**
 * A location as the backend gives it: either only its id, or the whole object.
 */
@Serializable(with = ExpandableLocationSerializer::class)
sealed class ExpandableLocation : java.io.Serializable {
    data class Reference(val id: String) : ExpandableLocation()

    data class Expanded(val location: Location) : ExpandableLocation()
}
