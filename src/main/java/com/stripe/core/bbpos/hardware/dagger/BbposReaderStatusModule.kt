package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener
import com.stripe.logging.terminal.log.LoggerFactory
import kotlinx.coroutines.CoroutineScope

abstract class BbposReaderStatusModule {
    companion object {
        fun provideReactiveReaderStatusListener(scope: CoroutineScope, loggerFactory: LoggerFactory) =
            ReactiveReaderStatusListener(scope, loggerFactory)
    }
}
