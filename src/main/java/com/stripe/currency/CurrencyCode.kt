package com.stripe.currency

/**
 * ISO 4217 currencies that amounts are held in. Names are the upper-case codes, so a code sent as
 * `name` reads back with `valueOf`.
 */
enum class CurrencyCode(val fractionDigits: Int) {
    AED(2), AUD(2), BRL(2), CAD(2), CHF(2), CZK(2), DKK(2), EUR(2), GBP(2), HKD(2), HUF(2),
    ILS(2), INR(2), JPY(0), KRW(0), MXN(2), MYR(2), NOK(2), NZD(2), PLN(2), RON(2), SEK(2),
    SGD(2), THB(2), USD(2), ZAR(2);

    companion object {
        /** The currency with this code in any case, or null if it is not one of these. */
        fun getByCodeIgnoreCase(code: String?): CurrencyCode? =
            entries.firstOrNull { it.name.equals(code, ignoreCase = true) }
    }
}
