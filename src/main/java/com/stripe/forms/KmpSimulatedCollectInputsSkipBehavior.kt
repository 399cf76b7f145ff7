package com.stripe.forms

import kotlinx.serialization.Serializable

/**
 * Which inputs a simulated collect-inputs run skips.
 */
@Serializable
enum class KmpSimulatedCollectInputsSkipBehavior {
    NONE,
    ALL,
}
