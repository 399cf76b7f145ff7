package com.stripe.transaction

import java.util.Locale
import kotlinx.coroutines.flow.Flow

/**
 * The locale that a transaction's reader screens use: the device's unless one is set.
 */
interface TransactionLocaleRepository {
    fun getCurrentTransactionLocale(): Locale

    fun getCurrentTransactionLocaleFlow(): Flow<Locale>

    fun setTransactionLocale(locale: Locale)

    fun resetToDeviceLocale()
}
