package com.stripe.stripeterminal.internal.common

import com.stripe.activate.ReaderActivationInfoProvider
import com.stripe.proto.api.rest.ConnectionType
import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/** The connected reader's connection type, from the configuration it was connected with. */
class ActiveConnectionTypeProvider(
    private val terminalStatusManager: TerminalStatusManager,
    private val readerActivationInfoProvider: ReaderActivationInfoProvider,
) {
    @Volatile
    private var connectionConfiguration: ConnectionConfiguration? = null

    fun onConnecting(connectionConfiguration: ConnectionConfiguration) {
        this.connectionConfiguration = connectionConfiguration
    }

    /** Null while no reader is connected. */
    fun getActiveConnectionType(): ConnectionType? =
        connectionConfiguration
            ?.takeIf { terminalStatusManager.activeReader != null }
            ?.let { readerActivationInfoProvider.getInfo(it).connectionType }
}
