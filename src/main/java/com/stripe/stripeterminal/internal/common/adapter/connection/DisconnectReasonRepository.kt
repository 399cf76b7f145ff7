package com.stripe.stripeterminal.internal.common.adapter.connection

import com.stripe.stripeterminal.external.models.DisconnectReason
import java.util.concurrent.atomic.AtomicReference

/** Why the reader last disconnected, as its adapter saw it; kept until it is consumed once. */
class DisconnectReasonRepository {
    private val reason = AtomicReference<DisconnectReason?>(null)

    fun setDisconnectReason(disconnectReason: DisconnectReason) = reason.set(disconnectReason)

    /** The kept reason (UNKNOWN when none was kept), which is then forgotten. */
    fun consumeDisconnectReason(): DisconnectReason = reason.getAndSet(null) ?: DisconnectReason.UNKNOWN
}
