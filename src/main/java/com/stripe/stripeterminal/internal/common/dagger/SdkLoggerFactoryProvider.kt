package com.stripe.stripeterminal.internal.common.dagger

import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.loggingmodels.LogLevelProvider

/** Makes the SDK's logger factory for the level that [LogLevelProvider] gives. */
fun interface SdkLoggerFactoryProvider {
    fun create(levelProvider: LogLevelProvider): LoggerFactory
}
