package com.stripe.stripeterminal.dagger

import com.stripe.localeconfig.AcceptLanguageHeaderProvider
import com.stripe.localeconfig.LocaleConfigLogger
import com.stripe.localeconfig.LocaleConfigRepository
import com.stripe.localeconfig.LocaleConfigRepositoryFactory
import com.stripe.loggingmodels.StructuredEventLogger

object LocaleConfigRepositoryModule {
    fun provideLocaleConfigLogger(structuredEventLogger: StructuredEventLogger) = LocaleConfigLogger(structuredEventLogger)

    fun provideLocaleConfigRepository(factory: LocaleConfigRepositoryFactory, logger: LocaleConfigLogger) =
        factory.create(logger)

    fun provideAcceptLanguageHeaderProvider(localeConfigRepository: LocaleConfigRepository) =
        AcceptLanguageHeaderProvider(localeConfigRepository::getLanguageTag)
}
