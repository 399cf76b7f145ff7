package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.proto.model.rest.PaymentMethodOptions
import com.stripe.stripeterminal.external.models.GiftCardBrand
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** What a collection gathers. */
sealed class PaymentMethodCollectionType {
    /** Card data read and handed on as is, without a payment. */
    data class Passthrough(val type: PassthroughType) : PaymentMethodCollectionType() {
        enum class PassthroughType {
            NFC_UID,
        }
    }

    /**
     * A card payment for a PaymentIntent. Its options follow the order in which the Tap to Pay
     * client (TtpCollectionParametersKt) passes them.
     */
    data class Sale(
        val paymentIntentId: String?,
        val amount: Amount,
        val skipTipping: Boolean,
        val customerCancellationEnabled: Boolean,
        val updatePaymentIntent: Boolean,
        val requestExtendedAuthorization: Boolean,
        val requestIncrementalAuthorization: Boolean,
        val moto: Boolean,
        val tipEligibleAmount: Amount?,
        val routingPriorities: List<PaymentMethodOptions.RoutingPriority>?,
        val surchargeNotice: String?,
        val surchargeAmount: Amount?,
        val requestDynamicCurrencyConversion: Boolean,
        val isTapToPay: Boolean,
        val offlineBehavior: String?,
        val setupFutureUsage: String?,
        val allowRedisplay: String?,
        val paymentMethodTypes: List<PaymentMethodType>,
        val collectDonation: Boolean,
        val collectSurchargeConsent: Boolean,
        val returnUrl: String?,
        val metadata: Map<String, String>?,
    ) : PaymentMethodCollectionType()

    /** A card saved (or only verified) for a SetupIntent. */
    data class SetupIntent(
        val setupIntentId: String?,
        val moto: Boolean,
        val customerCancellationEnabled: Boolean,
        val updateSetupIntent: Boolean,
        val collectMandate: Boolean,
        val allowRedisplay: String?,
        val customerConsentCollectedReason: String?,
        val setupIntent: com.stripe.proto.model.rest.SetupIntent,
        val offline: Boolean,
        val returnUrl: String?,
        val metadata: Map<String, String>?,
    ) : PaymentMethodCollectionType()

    /** A card refund of a charge or a PaymentIntent. */
    data class Refund(
        val chargeId: String?,
        val paymentIntentId: String?,
        val clientSecret: String?,
        val amount: Amount,
        val customerCancellationEnabled: Boolean,
    ) : PaymentMethodCollectionType()

    /** A gift card read for a gift card operation, of the given brand, made for [onBehalfOf]'s account. */
    internal data class GiftCard(
        val giftCardOperationType: GiftCardOperationType,
        val giftCardBrand: GiftCardBrand,
        val onBehalfOf: String?,
    ) : PaymentMethodCollectionType()
}
