package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
enum class SimulatedCollectInputsSkipBehavior {
    NONE,
    ALL,
}
