package com.stripe.stripeterminal.external.models

/**
 * Options for collecting a payment method for a PaymentIntent.
 */
data class CollectPaymentIntentConfiguration private constructor(
    val skipTipping: Boolean,
    val updatePaymentIntent: Boolean,
    val enableCustomerCancellation: Boolean,
) {
    class Builder {
        private var skipTipping = false
        private var updatePaymentIntent = false
        private var enableCustomerCancellation = false

        fun skipTipping(value: Boolean): Builder = apply { skipTipping = value }

        fun updatePaymentIntent(value: Boolean): Builder = apply { updatePaymentIntent = value }

        fun setEnableCustomerCancellation(value: Boolean): Builder = apply { enableCustomerCancellation = value }

        fun build(): CollectPaymentIntentConfiguration =
            CollectPaymentIntentConfiguration(skipTipping, updatePaymentIntent, enableCustomerCancellation)
    }
}

/**
 * Options for confirming a PaymentIntent whose payment method was collected.
 */
data class ConfirmPaymentIntentConfiguration private constructor(
    val surcharge: SurchargeConfiguration?,
    val returnUrl: String?,
) {
    class Builder {
        private var surcharge: SurchargeConfiguration? = null
        private var returnUrl: String? = null

        fun setSurcharge(value: SurchargeConfiguration?): Builder = apply { surcharge = value }

        fun setReturnUrl(value: String?): Builder = apply { returnUrl = value }

        fun build(): ConfirmPaymentIntentConfiguration = ConfirmPaymentIntentConfiguration(surcharge, returnUrl)
    }
}
