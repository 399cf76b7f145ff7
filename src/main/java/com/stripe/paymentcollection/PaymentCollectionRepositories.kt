package com.stripe.paymentcollection

/** The SDK's settings (tipping, languages, offline), as the payment collection reads them. */
class SettingsRepository(val coreSettingsRepository: com.stripe.transaction.SettingsRepository)

/** The SDK's transaction under way, as the payment collection reads it. */
class TransactionRepository(val coreTransactionRepository: com.stripe.transaction.TransactionRepository)
