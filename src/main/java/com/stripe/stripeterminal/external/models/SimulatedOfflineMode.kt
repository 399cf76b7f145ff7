package com.stripe.stripeterminal.external.models

enum class SimulatedOfflineMode {
    DISABLED,
    OFFLINE_IMMEDIATE,
    OFFLINE_TIMEOUT,
    OFFLINE_INTERMITTENT,
}
