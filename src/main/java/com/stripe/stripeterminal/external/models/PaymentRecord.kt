/*
 * Holds a payment record as an immutable value that works with both kotlinx.serialization and Java
 * serialization, which is why each nested type also implements java.io.Serializable. Only id is
 * required, and every other property defaults to null, zero or false, so a record can be built
 * from partial data.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

/**
 * As a data class, equals and hashCode compare every constructor property, including the two that
 * toString hides.
 */
@Serializable
data class PaymentRecord(
    val id: String,
    val amount: Amount? = null,
    val amountAuthorized: Amount? = null,
    val amountGuaranteed: Amount? = null,
    val amountRequested: Amount? = null,
    val amountRefunded: Amount? = null,
    val created: Long = 0,
    val customerPresence: String? = null,
    val description: String? = null,
    val latestPaymentAttemptRecord: String? = null,
    val livemode: Boolean = false,
    val paymentMethodDetails: PaymentMethodDetails? = null,
    val processorDetails: ProcessorDetails? = null,
) : java.io.Serializable {
    /**
     * Currency and value are each nullable, so a missing amount is null rather than zero.
     */
    @Serializable
    data class Amount(
        val currency: String? = null,
        val value: Long? = null,
    ) : java.io.Serializable

    /**
     * Nothing here links the type string to whether svs is set, so callers must check both.
     */
    @Serializable
    data class ProcessorDetails(
        val type: String? = null,
        val svs: Svs? = null,
    ) : java.io.Serializable {
        @Serializable
        data class Svs(
            val paymentReference: String? = null,
        ) : java.io.Serializable
    }

    // customerPresence and description are masked in the string form.
    override fun toString(): String {
        // Nested Amount and ProcessorDetails values print through their generated data-class
        // toString, so their own fields are not masked.
        return "PaymentRecord(id=$id, amount=$amount, amountAuthorized=$amountAuthorized, amountGuaranteed=$amountGuaranteed, amountRequested=$amountRequested, amountRefunded=$amountRefunded, created=$created, customerPresence=██, description=██, latestPaymentAttemptRecord=$latestPaymentAttemptRecord, livemode=$livemode, paymentMethodDetails=$paymentMethodDetails, processorDetails=$processorDetails)"
    }
}
