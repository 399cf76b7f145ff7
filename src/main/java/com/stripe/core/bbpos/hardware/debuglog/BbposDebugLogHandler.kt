package com.stripe.core.bbpos.hardware.debuglog

import com.stripe.logging.terminal.log.LoggerFactory
import javax.inject.Provider

/**
 * Takes the debug log lines that the reader library writes and passes them to the SDK's log while
 * the feature flag asks for them; the flag is read at each line.
 */
class BbposDebugLogHandler(
    loggerFactory: LoggerFactory,
    private val shouldUploadBbposDebugLog: Provider<Boolean>,
) {
    private val logger = loggerFactory.create(BbposDebugLogHandler::class)

    fun onDebugLog(line: String) {
        if (shouldUploadBbposDebugLog.get()) logger.i(line)
    }
}
