/*
 * Trace entries for the reset-payment-state operation. `Request` opens the trace and `Result`
 * closes it, carrying the skip flag and the before/after statuses; `ID` pairs the two.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentStatus

internal interface ResetPaymentStateTrace {
    data object Request : ApplicationTrace("SdkRequest", "resetPaymentState")
    /**
     * The outcome is always SUCCESS, including when the reset was skipped.
     */
    data class Result(
        val skipped: Boolean,
        val old: PaymentStatus,
        val new: PaymentStatus,
    ) : ApplicationTraceResult(ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS)

    companion object {
        const val ID = "reset_payment_state"
    }
}
