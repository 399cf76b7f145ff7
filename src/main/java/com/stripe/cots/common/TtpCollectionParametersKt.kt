/*
 * Translates TtpCollectionParameters into a PaymentMethodCollectionType chosen by collectionType.
 * Sales carry the intent, amount, routing priority, currency conversion request and payment method
 * types. Save-card and verify runs become setup intents, and refunds carry the charge, intent,
 * client secret and amount.
 */
@file:JvmName("TtpCollectionParametersKt")

package com.stripe.cots.common

import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.proto.model.rest.SetupIntent
import com.stripe.stripeterminal.external.models.RoutingPriority
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * The when is an expression, so it must cover every collection type; adding one fails compilation
 * until it gets a branch here.
 */
fun TtpCollectionParameters.toPaymentMethodCollectionType(): PaymentMethodCollectionType {
    return when (this.collectionType) {
        TtpCollectionType.SALE -> {
            // An unset routing priority passes null; a set one becomes a one-element list, e.g.
            // INTERNATIONAL gives listOf(international).
            PaymentMethodCollectionType.Sale(
                this.intentId,
                this.amount,
                true,
                true,
                false,
                false,
                false,
                false,
                null,
                this.routingPriority?.let { listOf(it.toProto()) },
                null,
                null,
                this.requestDynamicCurrencyConversion,
                true,
                null,
                null,
                null,
                this.paymentMethodTypes,
                false,
                false,
                null,
                null,
            )
        }

        // Both cases build the same setup intent from intentId alone; amount, routing and payment
        // method types are not passed.
        TtpCollectionType.SAVE_CARD,
        TtpCollectionType.VERIFY,
            -> {
            PaymentMethodCollectionType.SetupIntent(
                this.intentId,
                false,
                true,
                false,
                false,
                null,
                null,
                SetupIntent(this.intentId ?: ""),
                false,
                null,
                null,
            )
        }

        // Refund is the only variant that reads chargeId and clientSecret.
        TtpCollectionType.REFUND -> {
            PaymentMethodCollectionType.Refund(
                this.chargeId,
                this.intentId,
                this.clientSecret,
                this.amount,
                true,
            )
        }
    }
}

private fun RoutingPriority.toProto(): PaymentMethodOptions.RoutingPriority {
    return when (this) {
        RoutingPriority.DOMESTIC -> PaymentMethodOptions.RoutingPriority.domestic
        RoutingPriority.INTERNATIONAL -> PaymentMethodOptions.RoutingPriority.international
    }
}
