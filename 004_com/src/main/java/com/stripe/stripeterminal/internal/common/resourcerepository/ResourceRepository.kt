package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.models.PaymentMethodData

/** What the backend gave a reader at activation. */
data class ReaderActivation(
    val readerId: String,
    val location: Location?,
    val sessionToken: String,
    val accountId: String?,
)

/** The SDK's calls to its backend, whichever way they travel (directly, or through the reader). */
interface ResourceRepository {
    /** Registers [reader] at the configuration's location; later calls act for it. */
    fun activateReader(reader: Reader, connectionConfiguration: ConnectionConfiguration): ReaderActivation

    fun retrievePaymentIntent(clientSecret: String): PaymentIntent

    /** Confirms with what the reader collected; declines throw DECLINED_BY_STRIPE_API. */
    fun confirmPaymentIntent(paymentIntent: PaymentIntent, paymentMethodData: PaymentMethodData): PaymentIntent

    fun cancelPaymentIntent(paymentIntent: PaymentIntent): PaymentIntent
}
