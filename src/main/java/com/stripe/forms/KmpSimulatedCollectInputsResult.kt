/*
 * Models the outcome of a simulated collect-inputs step as a serializable sealed hierarchy, tagged
 * on the wire by each subclass's SerialName: either success with a skip behavior or a timeout.
 */
package com.stripe.forms

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, the only subtypes are the two nested classes.
 */
@Serializable
sealed class KmpSimulatedCollectInputsResult {
    /**
     * @param simulatedCollectInputsSkipBehavior - the skip behavior to simulate, [KmpSimulatedCollectInputsSkipBehavior.NONE] by default.
     */
    @Serializable
    @SerialName("Succeeded")
    data class KmpSimulatedCollectInputsResultSucceeded(
        val simulatedCollectInputsSkipBehavior: KmpSimulatedCollectInputsSkipBehavior = KmpSimulatedCollectInputsSkipBehavior.NONE
    ) : KmpSimulatedCollectInputsResult()

    /**
     * Timeout is a plain class rather than a data class, so two instances are equal only when they
     * are the same object.
     */
    @Serializable
    @SerialName("Timeout")
    class KmpSimulatedCollectInputsResultTimeout : KmpSimulatedCollectInputsResult()
}
