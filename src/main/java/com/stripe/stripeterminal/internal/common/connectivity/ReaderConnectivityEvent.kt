package com.stripe.stripeterminal.internal.common.connectivity

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage

/**
 * A change in a reader connection made with [connectionConfiguration].
 */
sealed class ReaderConnectivityEvent(val connectionConfiguration: ConnectionConfiguration) {
    class Connecting(connectionConfiguration: ConnectionConfiguration) : ReaderConnectivityEvent(connectionConfiguration)

    class Connected(connectionConfiguration: ConnectionConfiguration) : ReaderConnectivityEvent(connectionConfiguration)

    class ConnectFailed(
        connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val readerConnectingStage: ReaderConnectingStage,
    ) : ReaderConnectivityEvent(connectionConfiguration)

    class Disconnected(
        connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
        val internalDisconnectReason: InternalDisconnectReason?,
    ) : ReaderConnectivityEvent(connectionConfiguration)

    class Reconnecting(connectionConfiguration: ConnectionConfiguration) : ReaderConnectivityEvent(connectionConfiguration)

    class Reconnected(
        connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
    ) : ReaderConnectivityEvent(connectionConfiguration)

    class ReconnectFailed(
        connectionConfiguration: ConnectionConfiguration,
        val disconnectReason: DisconnectReason,
    ) : ReaderConnectivityEvent(connectionConfiguration)
}
