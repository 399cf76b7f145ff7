package com.stripe.transaction.lpmuiplatform

import com.stripe.payserver.lib.lpm_ui_platform.terminal.PaymentMethodSpec
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** Finds how a payment method is shown and confirmed. */
interface PaymentMethodSpecsRepository {
    /** The spec of the given type, or null when there is none. */
    suspend fun load(paymentMethodType: PaymentMethodType): PaymentMethodSpec?
}
