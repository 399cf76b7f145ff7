package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.uuid.UuidGenerator
import com.stripe.uuid.UuidPrefix

/**
 * Remembers the id of the latest queued payment state reset, so only that one resets.
 */
class ResetPaymentStateRepository(private val uuidGenerator: UuidGenerator) {
    @Volatile
    var latestResetJobId: String? = null
        private set

    @Synchronized
    fun getAndSetLatestResetJobId(): String =
        uuidGenerator.generate(UuidPrefix.PAYMENT_STATE_RESET).also { latestResetJobId = it }
}
