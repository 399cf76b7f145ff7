/*
 * Holds the gift card brand and optional on-behalf-of value for a deactivation, built through a
 * fluent Builder whose build step rejects a missing brand.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.stripeterminal.external.models.GiftCardBrand
import java.io.Serializable

data class DeactivateGiftCardConfiguration private constructor(
    val brand: GiftCardBrand,
    val onBehalfOf: String?
) : Serializable {
    class Builder {
        var brand: GiftCardBrand? = null
            private set
        var onBehalfOf: String? = null
            private set

        fun setBrand(value: GiftCardBrand): Builder = apply {
            brand = value
        }

        fun setOnBehalfOf(value: String?): Builder = apply {
            onBehalfOf = value
        }

        /**
         * Throws IllegalArgumentException when setBrand was never called, while onBehalfOf may
         * stay null.
         */
        fun build(): DeactivateGiftCardConfiguration {
            return DeactivateGiftCardConfiguration(
                brand ?: throw IllegalArgumentException("Gift card brand is required."),
                onBehalfOf
            )
        }
    }
}
