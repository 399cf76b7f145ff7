package com.stripe.stripeterminal.external.models

/**
 * A configuration object that holds the details needed to apply a surcharge.
 *
 * @property consent The surcharge consent
 * @property amount the surcharge amount
 */
data class SurchargeConfiguration private constructor(
    val consent: SurchargeConsent,
    val amount: Long
) {
    class Builder(val amount: Long) {
        /**
         * Used as-is when setConsent is never called.
         */
        private var consent: SurchargeConsent =
            SurchargeConsent.Builder().build()

        /**
         * @param value The surcharge consent to apply.
         */
        fun setConsent(value: SurchargeConsent): Builder = apply {
            consent = value
        }

        fun getConsent(): SurchargeConsent {
            return consent
        }

        /**
         * Builds the [SurchargeConfiguration]
         */
        @Throws(TerminalException::class)
        fun build(): SurchargeConfiguration {
            // The amount is checked only here, not when the Builder is made. A zero or negative
            // amount, such as 0 or -5, throws instead of building.
            if (amount <= 0) {
                throw TerminalException(
                    errorCode = TerminalErrorCode.INVALID_SURCHARGE_PARAMETER,
                    errorMessage = "Surcharge amount must be a positive non-zero number"
                )
            }

            // The constructor is private, so this is the only way to create an instance, and every
            // instance has an amount of at least 1.
            return SurchargeConfiguration(
                amount = amount,
                consent = consent
            )
        }
    }
}
