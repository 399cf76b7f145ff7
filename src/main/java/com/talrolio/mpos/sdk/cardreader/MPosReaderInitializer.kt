/*
 * Holds the six collaborators a card reader needs (entry point, card, kernels keyed by
 * Combination, connector hub, connectors keyed by ConnectorType, and an unpredictable number
 * generator) and exposes them through ReaderInitializer. Callers can only use the secondary
 * constructor, which supplies the entry point, card and hub itself. The hand-written equals,
 * hashCode and toString all cover the same six properties, so instances act like a data class.
 */
package com.talrolio.mpos.sdk.cardreader

import com.core.card.Card
import com.core.card.DefaultCard
import com.core.entrypoint.DefaultEntryPoint
import com.core.entrypoint.EntryPoint
import com.core.kernel.Kernel
import com.core.random.UnpredictableNumberGenerator
import com.talrolio.mpos.sdk.card.connectors.CardConnector
import com.talrolio.mpos.sdk.card.connectors.ConnectorHub
import com.talrolio.mpos.sdk.card.connectors.ConnectorType
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.Combination

internal class MPosReaderInitializer private constructor(
        override val entryPoint: EntryPoint,
        override val card: Card,
        override val kernels: Map<Combination, Kernel>,
        override val connectorHub: ConnectorHub,
        override val connectors: Map<ConnectorType, CardConnector>,
        override val unpredictableNumberGenerator: UnpredictableNumberGenerator
) : ReaderInitializer {

    /**
     * Each call builds a new DefaultEntryPoint, DefaultCard and ConnectorHub, so two initializers
     * never share those objects. The kernel map, connector map and generator are kept as the
     * caller passed them.
     */
    constructor(
            kernels: Map<Combination, Kernel>,
            connectors: Map<ConnectorType, CardConnector>,
            unpredictableNumberGenerator: UnpredictableNumberGenerator
    ) : this(
            entryPoint = DefaultEntryPoint(),
            card = DefaultCard(),
            kernels = kernels,
            connectorHub = ConnectorHub(),
            connectors = connectors,
            unpredictableNumberGenerator = unpredictableNumberGenerator
    )

    /**
     * Two initializers are equal only when all six properties are equal, with each one compared
     * through its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is MPosReaderInitializer) {
            return false
        }
        if (
            entryPoint != other.entryPoint ||
            card != other.card ||
            kernels != other.kernels ||
            connectorHub != other.connectorHub ||
            connectors != other.connectors ||
            unpredictableNumberGenerator != other.unpredictableNumberGenerator
        ) {
            return false
        }

        return true
    }

    /**
     * Folds the six hashes in the same order with multiplier 31 (result = 31 * result + next), so
     * objects that equals treats as equal get the same hash.
     */
    override fun hashCode(): Int {
        var result = entryPoint.hashCode()
        result = 31 * result + card.hashCode()
        result = 31 * result + kernels.hashCode()
        result = 31 * result + connectorHub.hashCode()
        result = 31 * result + connectors.hashCode()
        result = 31 * result + unpredictableNumberGenerator.hashCode()
        return result
    }

    override fun toString(): String {
        return "MPosReaderInitializer(entryPoint=$entryPoint, card=$card, kernels=$kernels, connectorHub=$connectorHub, connectors=$connectors, unpredictableNumberGenerator=$unpredictableNumberGenerator)"
    }
}
