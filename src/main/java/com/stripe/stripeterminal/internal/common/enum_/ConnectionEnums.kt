package com.stripe.stripeterminal.internal.common.enum_

/**
 * Why a reader disconnected, where the reason is finer than the public DisconnectReason.
 */
enum class InternalDisconnectReason {
    GRPC_HEARTBEAT_FAILURE,
    GRPC_COMMAND_FAILURE,
    BLUETOOTH_SIGNAL_LOST,
    UPDATE_COMPLETE_REBOOT,
    POWER_DOWN_REQUESTED,
    RECOVERY_ATTEMPT,
    REBOOT_REQUESTED_FROM_FIRMWARE,
    RESET_DEVICE_BY_POWER_BUTTON,
    WATCHDOG_TIMEOUT,
    POWER_DOWN_BY_FIRMWARE,
}

/**
 * The step a reader connection had reached.
 */
enum class ReaderConnectingStage { CONNECTING_TO_READER, ACTIVATING_READER, HANDLING_MANDATORY_UPDATES }
