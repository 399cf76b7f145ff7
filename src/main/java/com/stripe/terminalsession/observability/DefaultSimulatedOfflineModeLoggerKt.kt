/*
 * Converts the public simulated offline mode values into the matching proto enum used in offline
 * mode events, one branch per value with the same name.
 */
@file:JvmName("DefaultSimulatedOfflineModeLoggerKt")

package com.stripe.terminalsession.observability

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.SimulatedOfflineModeEvent
import com.stripe.stripeterminal.external.models.SimulatedOfflineMode

/**
 * The when is used as a value, so a new SimulatedOfflineMode value without a branch here stops the
 * code from compiling.
 */
internal fun SimulatedOfflineMode.toProto(): SimulatedOfflineModeEvent.SimulatedOfflineMode =
    when (this) {
        SimulatedOfflineMode.DISABLED -> {
            SimulatedOfflineModeEvent.SimulatedOfflineMode.DISABLED
        }
        SimulatedOfflineMode.OFFLINE_IMMEDIATE -> {
            SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_IMMEDIATE
        }
        SimulatedOfflineMode.OFFLINE_TIMEOUT -> {
            SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_TIMEOUT
        }
        SimulatedOfflineMode.OFFLINE_INTERMITTENT -> {
            SimulatedOfflineModeEvent.SimulatedOfflineMode.OFFLINE_INTERMITTENT
        }
    }
