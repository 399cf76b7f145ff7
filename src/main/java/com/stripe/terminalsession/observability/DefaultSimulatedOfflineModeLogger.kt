/*
 * Reports changes to simulated offline mode as structured events and measures how long a
 * non-default configuration stayed active. enabledAtMs holds the start of the current non-default
 * period. onConfigurationChanged sets or clears it, and onLivemodeReaderConnected reports the
 * elapsed time and clears it.
 */
package com.stripe.terminalsession.observability

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent
import com.stripe.stripeterminal.external.models.SimulatedOfflineModeConfiguration
import com.stripe.time.Clock

/**
 * Default [SimulatedOfflineModeLogger] that emits events to [StructuredEventLogger].
 */
internal class DefaultSimulatedOfflineModeLogger(
    private val structuredEventLogger: StructuredEventLogger,
    private val clock: Clock,
) : SimulatedOfflineModeLogger {
    /** When the current non-default offline mode started, if one is active. */
    private var enabledAtMs: Long? = null

    /**
     * Example: going non-default at 1000 ms and back to DEFAULT at 4000 ms logs a duration of
     * 3000. A switch from one non-default configuration to another logs a null duration.
     */
    override fun onConfigurationChanged(configuration: SimulatedOfflineModeConfiguration) {
        val isResetToDefault = configuration == SimulatedOfflineModeConfiguration.DEFAULT
        val duration = enabledAtMs?.let { startedAtMs ->
            if (isResetToDefault) clock.currentTimeMillis() - startedAtMs else null
        }

        // While the configuration stays non-default, the earliest start is kept, so a later reset
        // measures from the first change.
        enabledAtMs = if (isResetToDefault) {
            null
        } else {
            enabledAtMs ?: clock.currentTimeMillis()
        }

        structuredEventLogger.log(
            EventData(
                simulated_offline_mode_event = SimulatedOfflineModeEvent(
                    sdk_offline_mode = configuration.sdkOfflineMode.toProto(),
                    reader_offline_mode = configuration.readerOfflineMode.toProto(),
                    trigger = if (isResetToDefault) {
                        SimulatedOfflineModeEvent.ResetTrigger.MANUAL
                    } else {
                        // Changes that are not a reset to DEFAULT carry no specific trigger.
                        SimulatedOfflineModeEvent.ResetTrigger.RESET_TRIGGER_UNSPECIFIED
                    },
                    duration_ms = duration,
                ),
            ),
            LOGGER_NAME,
        )
    }

    /**
     * A livemode reader connection is logged as both modes disabled, with the elapsed time since
     * the first non-default change, or null if none was active.
     */
    override fun onLivemodeReaderConnected() {
        structuredEventLogger.log(
            EventData(
                simulated_offline_mode_event = SimulatedOfflineModeEvent(
                    sdk_offline_mode = SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED,
                    reader_offline_mode = SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED,
                    trigger = SimulatedOfflineModeEvent.ResetTrigger.LIVEMODE_READER_CONNECTED,
                    duration_ms = enabledAtMs?.let { clock.currentTimeMillis() - it },
                ),
            ),
            LOGGER_NAME,
        )
        // Clearing the start means a later reset to DEFAULT reports no duration for this period.
        enabledAtMs = null
    }

    companion object {
        const val LOGGER_NAME = "DefaultSimulatedOfflineModeLogger"
    }
}
