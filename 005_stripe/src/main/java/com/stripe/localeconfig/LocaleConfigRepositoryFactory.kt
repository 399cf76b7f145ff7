package com.stripe.localeconfig

import com.stripe.transaction.TransactionLocaleRepository

/** Makes the locale configuration, which follows the transaction's locale. */
class LocaleConfigRepositoryFactory(val transactionLocaleRepository: TransactionLocaleRepository)
