package com.stripe.stripeterminal.external.models

/**
 * Whether the customer is asked to agree to a surcharge, and what they are told.
 */
data class SurchargeConsent private constructor(
    val collection: SurchargeConsentCollection,
    val notice: String?,
) {
    class Builder {
        private var collection = SurchargeConsentCollection.DISABLED
        private var notice: String? = null

        fun setCollection(value: SurchargeConsentCollection): Builder = apply { collection = value }

        fun setNotice(value: String?): Builder = apply { notice = value }

        fun build(): SurchargeConsent = SurchargeConsent(collection, notice)
    }
}

enum class SurchargeConsentCollection { DISABLED, ENABLED }
