package com.stripe.stripeterminal.external.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The result to simulate for simulated input collection.
 */
@Serializable
sealed class SimulatedCollectInputsResult {
    /**
     * Simulate input collection succeeding, with the given skip behavior.
     */
    @Serializable
    @SerialName("Succeeded")
    data class SimulatedCollectInputsResultSucceeded(
        val simulatedCollectInputsSkipBehavior: SimulatedCollectInputsSkipBehavior = SimulatedCollectInputsSkipBehavior.NONE,
    ) : SimulatedCollectInputsResult()

    /**
     * Simulate input collection timing out.
     */
    @Serializable
    @SerialName("Timeout")
    class SimulatedCollectInputsResultTimeout : SimulatedCollectInputsResult()
}
