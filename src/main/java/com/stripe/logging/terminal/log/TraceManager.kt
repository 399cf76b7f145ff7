package com.stripe.logging.terminal.log

import java.util.UUID

/** The ids that tie the SDK's requests to one action and one session in the backend's traces. */
class TraceManager(@Volatile var sessionId: String? = null) {
    val traceId: String = UUID.randomUUID().toString()
}
