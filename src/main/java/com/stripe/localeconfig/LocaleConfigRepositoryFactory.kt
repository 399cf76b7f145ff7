package com.stripe.localeconfig

import com.stripe.loggingmodels.StructuredEventLogger
import com.stripe.transaction.TransactionLocaleRepository

/** Makes the locale configuration, which follows the transaction's locale. */
class LocaleConfigRepositoryFactory(val transactionLocaleRepository: TransactionLocaleRepository) {
    fun create(logger: LocaleConfigLogger) = LocaleConfigRepository(transactionLocaleRepository, logger)
}

/** The language that the SDK speaks to the backend and the reader in: the transaction's. */
class LocaleConfigRepository(
    private val transactionLocaleRepository: TransactionLocaleRepository,
    val logger: LocaleConfigLogger,
) {
    /** The transaction locale as an IETF language tag, such as "fr-CA". */
    fun getLanguageTag(): String = transactionLocaleRepository.getCurrentTransactionLocale().toLanguageTag()
}

/** Where changes of the locale configuration are recorded. */
class LocaleConfigLogger(val structuredEventLogger: StructuredEventLogger)

/** The value of the Accept-Language header that requests carry. */
fun interface AcceptLanguageHeaderProvider {
    fun getAcceptLanguageHeader(): String
}
