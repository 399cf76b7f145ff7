package com.stripe.currency

/**
 * A money amount in the currency's smallest unit (cents for USD).
 */
data class Amount(val value: Long, val currency: CurrencyCode) {
    /** The currency given by its code in any case; an unknown code throws. */
    constructor(value: Long, currency: String) : this(
        value,
        requireNotNull(CurrencyCode.getByCodeIgnoreCase(currency)) { "Unknown currency $currency" }
    )

    operator fun plus(other: Amount): Amount {
        require(other.currency == currency) { "Cannot add $other to $this" }
        return copy(value = value + other.value)
    }
}
