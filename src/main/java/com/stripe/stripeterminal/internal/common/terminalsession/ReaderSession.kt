package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter

/** What the session does with the connected reader around a connect or reconnect. */
internal class ReaderSession(
    private val adapter: Adapter,
    private val simulatedOfflineModeRepository: SimulatedOfflineModeRepository,
    loggerFactory: LoggerFactory,
) {
    private val logger = loggerFactory.create(ReaderSession::class)

    /**
     * Checks and installs the updates that an mPOS reader requires. Those readers' update path
     * runs through their device controller, which is not in this build, so this fails plainly.
     */
    fun handleMposDeviceUpdates(reader: Reader) {
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Updating ${reader.deviceType} readers needs their device controller, which is not in this build",
        )
    }

    /** Disconnects at once, whatever the adapter answers, then calls [onDisconnected]. */
    fun emergencyDisconnectReader(disconnectReason: DisconnectReason, onDisconnected: () -> Unit) {
        logger.w("emergency_disconnect", "reason" to disconnectReason)
        try {
            adapter.disconnectReader()
        } catch (e: TerminalException) {
            logger.e("Emergency disconnect failed", e)
        }
        onDisconnected()
    }

    /** A simulated offline mode applies to simulated readers only: a real one clears it. */
    fun synchronizeSimulatedOfflineMode(reader: Reader) {
        if (!reader.isSimulated) simulatedOfflineModeRepository.configuration = SimulatedOfflineModeConfiguration.DEFAULT
    }
}
