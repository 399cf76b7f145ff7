package com.stripe.paymentcollection.metrics

import com.stripe.paymentcollection.PaymentCollectionData
import com.stripe.paymentcollection.log.PaymentCollectionLogger

/**
 * Logs each stage of a collection (PIN entry here) once, with its result and how long it took. A
 * stage that was not opened, or is already closed, is not logged again.
 */
class StageEventLogger(
    private val logger: PaymentCollectionLogger,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private var pinEntryOpenedAt: Long? = null

    fun openPinEntryLog() {
        pinEntryOpenedAt = clock()
    }

    fun closePinEntryLog(
        resultType: Result,
        data: PaymentCollectionData,
        pinEntryFailureReason: PinEntryFailureReason? = null,
    ) {
        val openedAt = pinEntryOpenedAt ?: return
        pinEntryOpenedAt = null
        logger.i(
            "PIN entry finished",
            "result" to resultType,
            "status" to data.pinEntryStatus,
            "failureReason" to pinEntryFailureReason,
            "durationMs" to clock() - openedAt,
        )
    }
}
