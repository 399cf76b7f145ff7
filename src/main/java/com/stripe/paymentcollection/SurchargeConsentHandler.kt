package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult

/**
 * Handles the result of surcharge consent from the user.
 *
 * When the user provides consent for surcharging or cancels the consent screen,
 * this handler:
 * - If canceled: Cancels payment method collection via customer
 * - If completed: Stores the surcharge consent result
 *
 * @property disposition The result from the surcharge consent UI
 * @property coordinator The PaymentCollectionCoordinator instance
 */
internal class SurchargeConsentHandler(
    private val disposition: Disposition<SurchargeConsentResult>,
    private val coordinator: PaymentCollectionCoordinator
) : () -> Unit {
    override fun invoke() {
        when (disposition) {
            is Disposition.Canceled -> {
                // Declining the consent screen ends the whole payment method collection, not just
                // the surcharge step.
                coordinator.cancelPaymentMethodCollectionViaCustomer()
            }
            is Disposition.Completed -> {
                // The consent result goes through the coordinator rather than straight to the
                // state machine.
                coordinator.setCompletedSurchargeConsent(disposition.result)
            }
        }
    }
}
