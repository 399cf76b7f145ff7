package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.BbposReaderInfoHealthLogger
import com.stripe.core.bbpos.hardware.DefaultReaderInfoFetcher
import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.core.bbpos.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder

object BbposReaderModule {
    fun provideReaderInfoFetcher(
        readerInfoController: ReaderInfoController,
        readerStatusListener: ReactiveReaderStatusListener,
    ): ReaderInfoFetcher = DefaultReaderInfoFetcher(readerInfoController, readerStatusListener)

    fun provideReaderInfoHealthLogger(healthLoggerBuilder: HealthLoggerBuilder): ReaderInfoHealthLogger =
        BbposReaderInfoHealthLogger(healthLoggerBuilder)
}
