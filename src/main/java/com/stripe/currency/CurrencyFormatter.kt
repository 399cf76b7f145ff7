package com.stripe.currency

/** Formats money amounts for the reader's screens and receipts. */
class CurrencyFormatter

object CurrencyModule {
    fun provideCurrencyFormatter() = CurrencyFormatter()
}
