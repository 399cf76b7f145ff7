/*
 * Implements PaymentMethodSpecsRepository with a load that always throws
 * UnsupportedOperationException and never returns a spec or null.
 */
package com.stripe.core.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository

class UnsupportedPaymentMethodSpecsRepository : PaymentMethodSpecsRepository {
    override suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec? {
        // Callers must catch this exception, since a missing spec is not reported here as null.
        throw UnsupportedOperationException("loading payment method specs not supported")
    }
}
