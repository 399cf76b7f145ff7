package com.stripe.activate.dagger

import com.stripe.activate.NotEmbeddedReaderActivationProvider
import com.stripe.activate.ReaderActivationInfoProvider

object NotEmbeddedActivationInfoProviderModule {
    fun provideActivationInfoProvider(): ReaderActivationInfoProvider = NotEmbeddedReaderActivationProvider
}
