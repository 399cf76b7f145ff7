/*
 * Holds what is needed to resume a failed payment collection: the extended charge attempt and an
 * optional payment or setup intent.
 */
package com.stripe.transaction.coordinator

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.SetupIntent
import com.stripe.transaction.ChargeAttempt

internal data class ResumeablePaymentCollection(
    val extendedAttempt: ChargeAttempt.ExtendedAttempt,
    val paymentIntent: PaymentIntent?,
    val setupIntent: SetupIntent?,
)
