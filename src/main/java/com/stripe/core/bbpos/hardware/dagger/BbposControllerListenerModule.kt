package com.stripe.core.bbpos.hardware.dagger

import com.stripe.core.bbpos.hardware.debuglog.BbposDebugLogHandler
import com.stripe.logging.terminal.log.LoggerFactory
import javax.inject.Provider

object BbposControllerListenerModule {
    fun provideBbposDebugLogHandler(loggerFactory: LoggerFactory, shouldUploadBbposDebugLogProvider: Provider<Boolean>) =
        BbposDebugLogHandler(loggerFactory, shouldUploadBbposDebugLogProvider)
}
