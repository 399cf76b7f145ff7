package com.stripe.stripeterminal.external.models

enum class ConnectionStatus {
    NOT_CONNECTED,
    DISCOVERING,
    CONNECTING,
    RECONNECTING,
    CONNECTED,
}
