package com.stripe.stripeterminal.dagger

import com.stripe.core.locale.LocaleManager
import com.stripe.paymentcollection.PaymentCollectionLocaleManager
import com.stripe.paymentcollection.SettingsRepository
import com.stripe.paymentcollection.TransactionRepository

/** Hands the SDK's own services to the payment collection under the types that it asks for. */
class PaymentCollectionExternalModule {
    fun providesPaymentCollectionLocaleManager(localeManager: LocaleManager) =
        PaymentCollectionLocaleManager(localeManager::getFirstSupportedLanguage)

    fun providesPaymentCollectionSettingsRepository(coreSettingsRepository: com.stripe.transaction.SettingsRepository) =
        SettingsRepository(coreSettingsRepository)

    fun providesPaymentCollectionTransactionRepository(coreTransactionRepository: com.stripe.transaction.TransactionRepository) =
        TransactionRepository(coreTransactionRepository)
}
