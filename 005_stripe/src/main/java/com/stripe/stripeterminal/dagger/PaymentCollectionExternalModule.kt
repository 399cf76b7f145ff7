package com.stripe.stripeterminal.dagger

import com.stripe.core.locale.LocaleManager
import com.stripe.paymentcollection.PaymentCollectionLocaleManager

/** Hands the SDK's own services to the payment collection under the types that it asks for. */
class PaymentCollectionExternalModule {
    fun providesPaymentCollectionLocaleManager(localeManager: LocaleManager) =
        PaymentCollectionLocaleManager(localeManager::getFirstSupportedLanguage)
}
