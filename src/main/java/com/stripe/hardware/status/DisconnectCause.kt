package com.stripe.hardware.status

/** Why a reader dropped its connection by itself, as the reader reports it. */
enum class DisconnectCause {
    POWER_DOWN_DUE_TO_BATTERY_LOW,
}
