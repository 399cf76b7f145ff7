/*
 * Stores the transaction locale in a StateFlow, so callers can read the current value or observe
 * changes; set replaces the value and reset re-reads the application's configuration.
 */
package com.stripe.stripeterminal.dagger

import android.content.Context
import com.stripe.transaction.TransactionLocaleRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the transaction locale in memory, starting from the application's current locale.
 */
internal class SdkTransactionLocaleRepository(
    private val context: Context
) : TransactionLocaleRepository {

    /**
     * The initial value is read from the context once, at construction.
     */
    private val _currentTransactionLocaleFlow = MutableStateFlow(getCurrentApplicationLocale())

    override fun getCurrentTransactionLocale(): Locale = _currentTransactionLocaleFlow.value

    override fun getCurrentTransactionLocaleFlow(): Flow<Locale> = _currentTransactionLocaleFlow.asStateFlow()

    override fun setTransactionLocale(locale: Locale) {
        _currentTransactionLocaleFlow.value = locale
    }

    override fun resetToDeviceLocale() {
        // The configuration is re-read at this point, so any locale change made since construction
        // is picked up.
        _currentTransactionLocaleFlow.value = getCurrentApplicationLocale()
    }

    /**
     * Takes index 0 of the configuration's LocaleList, which is the top-priority locale.
     */
    private fun getCurrentApplicationLocale(): Locale = context.resources.configuration.locales.get(0)
}
