/*
 * Turns internal reader connectivity events into PosConnectivityEvent protos for observability
 * logging. toLoggingConnectivityEvent is the entry point. It returns null for the in-progress
 * Connecting and Reconnecting events. For each other event it fills exactly one branch of
 * ConnectivityEventType, plus the connection mode taken from the event's configuration. Private
 * mappers translate public disconnect reasons, internal disconnect reasons and connecting stages
 * into the proto enums. Every when here is used as a return value without an else, so adding a
 * constant to any source type stops compilation until a mapping is added.
 */
package com.stripe.stripeterminal.internal.common.log

import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.PosConnectivityEvent
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.internal.common.connectivity.ReaderConnectivityEvent
import com.stripe.stripeterminal.internal.common.enum_.InternalDisconnectReason
import com.stripe.stripeterminal.internal.common.enum_.ReaderConnectingStage
import com.stripe.stripeterminal.internal.common.extensions.loggingConnectionMode

/**
 * A null result means nothing to log. Disconnected and ReconnectFailed both fill the disconnect
 * branch and differ only in will_retry: a plain disconnect reports false and a failed reconnect
 * reports true.
 */
internal fun ReaderConnectivityEvent.toLoggingConnectivityEvent(): PosConnectivityEvent? {
    return when (this) {
        is ReaderConnectivityEvent.Connecting,
        is ReaderConnectivityEvent.Reconnecting -> null
        is ReaderConnectivityEvent.ConnectFailed -> {
            // A failed first connection also records the stage where it failed; for example,
            // ACTIVATING_READER becomes READER_ACTIVATION.
            PosConnectivityEvent(
                connection_mode = connectionConfiguration.loggingConnectionMode,
                emitted_event = PosConnectivityEvent.ConnectivityEventType(
                    initial_connection_failed =
                    PosConnectivityEvent.ConnectivityEventType.ConnectFailed(
                        disconnect_reason = disconnectReason.toLoggingDisconnectReason(),
                        connection_stage = readerConnectingStage.toLoggingConnectionStage()
                    )
                )
            )
        }
        is ReaderConnectivityEvent.Connected -> {
            // The empty Connect message carries no fields; it only selects the initial_connection
            // branch.
            PosConnectivityEvent(
                connection_mode = connectionConfiguration.loggingConnectionMode,
                emitted_event = PosConnectivityEvent.ConnectivityEventType(
                    initial_connection = PosConnectivityEvent.ConnectivityEventType.Connect()
                )
            )
        }
        is ReaderConnectivityEvent.Disconnected -> {
            // The internal reason wins when present. For example, internalDisconnectReason
            // WATCHDOG_TIMEOUT with disconnectReason UNKNOWN logs WATCHDOG_TIMEOUT; when the
            // internal reason is null, the public reason is mapped instead.
            PosConnectivityEvent(
                connection_mode = connectionConfiguration.loggingConnectionMode,
                emitted_event = PosConnectivityEvent.ConnectivityEventType(
                    disconnect =
                    PosConnectivityEvent.ConnectivityEventType.Disconnect(
                        disconnect_reason = internalDisconnectReason?.toLoggingDisconnectReason()
                            ?: disconnectReason.toLoggingDisconnectReason(),
                        will_retry = false
                    )
                )
            )
        }
        is ReaderConnectivityEvent.ReconnectFailed -> {
            // Only the public disconnectReason is used here, never an internal one, and will_retry
            // is true.
            PosConnectivityEvent(
                connection_mode = connectionConfiguration.loggingConnectionMode,
                emitted_event = PosConnectivityEvent.ConnectivityEventType(
                    disconnect =
                    PosConnectivityEvent.ConnectivityEventType.Disconnect(
                        disconnect_reason = disconnectReason.toLoggingDisconnectReason(),
                        will_retry = true
                    )
                )
            )
        }
        is ReaderConnectivityEvent.Reconnected -> {
            // A successful reconnect is logged in the reconnect branch with the public
            // disconnectReason the event carries.
            PosConnectivityEvent(
                connection_mode = connectionConfiguration.loggingConnectionMode,
                emitted_event = PosConnectivityEvent.ConnectivityEventType(
                    reconnect =
                    PosConnectivityEvent.ConnectivityEventType.Reconnect(
                        disconnect_reason = disconnectReason.toLoggingDisconnectReason()
                    )
                )
            )
        }
    }
}

/**
 * Maps each public reason to the proto constant of the same name, one to one.
 */
private fun DisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason {
    return when (this) {
        DisconnectReason.UNKNOWN ->
            PosConnectivityEvent.DisconnectReason.UNKNOWN
        DisconnectReason.DISCONNECT_REQUESTED ->
            PosConnectivityEvent.DisconnectReason.DISCONNECT_REQUESTED
        DisconnectReason.REBOOT_REQUESTED ->
            PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED
        DisconnectReason.SECURITY_REBOOT ->
            PosConnectivityEvent.DisconnectReason.SECURITY_REBOOT
        DisconnectReason.CRITICALLY_LOW_BATTERY ->
            PosConnectivityEvent.DisconnectReason.CRITICALLY_LOW_BATTERY
        DisconnectReason.POWERED_OFF ->
            PosConnectivityEvent.DisconnectReason.POWERED_OFF
        DisconnectReason.BLUETOOTH_DISABLED ->
            PosConnectivityEvent.DisconnectReason.BLUETOOTH_DISABLED
        DisconnectReason.USB_DISCONNECTED ->
            PosConnectivityEvent.DisconnectReason.USB_DISCONNECTED
        DisconnectReason.IDLE_POWER_DOWN ->
            PosConnectivityEvent.DisconnectReason.IDLE_POWER_DOWN
        DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION ->
            PosConnectivityEvent.DisconnectReason.BLUETOOTH_PEER_REMOVED_PAIRING_INFORMATION
    }
}

/**
 * Internal reasons map into the same proto enum as public ones, which is what lets Disconnected
 * prefer them. Both gRPC reasons lose their prefix, so GRPC_HEARTBEAT_FAILURE becomes
 * HEARTBEAT_FAILURE and GRPC_COMMAND_FAILURE becomes COMMAND_FAILURE; the rest keep their names.
 */
private fun InternalDisconnectReason.toLoggingDisconnectReason(): PosConnectivityEvent.DisconnectReason {
    return when (this) {
        InternalDisconnectReason.GRPC_HEARTBEAT_FAILURE ->
            PosConnectivityEvent.DisconnectReason.HEARTBEAT_FAILURE
        InternalDisconnectReason.GRPC_COMMAND_FAILURE ->
            PosConnectivityEvent.DisconnectReason.COMMAND_FAILURE
        InternalDisconnectReason.BLUETOOTH_SIGNAL_LOST ->
            PosConnectivityEvent.DisconnectReason.BLUETOOTH_SIGNAL_LOST
        InternalDisconnectReason.UPDATE_COMPLETE_REBOOT ->
            PosConnectivityEvent.DisconnectReason.UPDATE_COMPLETE_REBOOT
        InternalDisconnectReason.POWER_DOWN_REQUESTED ->
            PosConnectivityEvent.DisconnectReason.POWER_DOWN_REQUESTED
        InternalDisconnectReason.RECOVERY_ATTEMPT ->
            PosConnectivityEvent.DisconnectReason.RECOVERY_ATTEMPT
        InternalDisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE ->
            PosConnectivityEvent.DisconnectReason.REBOOT_REQUESTED_FROM_FIRMWARE
        InternalDisconnectReason.RESET_DEVICE_BY_POWER_BUTTON ->
            PosConnectivityEvent.DisconnectReason.RESET_DEVICE_BY_POWER_BUTTON
        InternalDisconnectReason.WATCHDOG_TIMEOUT ->
            PosConnectivityEvent.DisconnectReason.WATCHDOG_TIMEOUT
        InternalDisconnectReason.POWER_DOWN_BY_FIRMWARE ->
            PosConnectivityEvent.DisconnectReason.POWER_DOWN_BY_FIRMWARE
    }
}

/**
 * Stage names differ between the two enums: CONNECTING_TO_READER becomes INITIAL_CONNECTION,
 * ACTIVATING_READER becomes READER_ACTIVATION and HANDLING_MANDATORY_UPDATES becomes
 * MPOS_MANDATORY_UPDATE.
 */
private fun ReaderConnectingStage.toLoggingConnectionStage(): PosConnectivityEvent.InitialConnectionStage {
    return when (this) {
        ReaderConnectingStage.CONNECTING_TO_READER -> PosConnectivityEvent.InitialConnectionStage.INITIAL_CONNECTION
        ReaderConnectingStage.ACTIVATING_READER -> PosConnectivityEvent.InitialConnectionStage.READER_ACTIVATION
        ReaderConnectingStage.HANDLING_MANDATORY_UPDATES -> PosConnectivityEvent.InitialConnectionStage.MPOS_MANDATORY_UPDATE
    }
}
