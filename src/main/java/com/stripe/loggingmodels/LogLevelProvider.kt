package com.stripe.loggingmodels

import com.stripe.stripeterminal.log.LogLevel

/**
 * Gives the level that the app chose; loggers write only messages at least this severe.
 */
fun interface LogLevelProvider {
    fun getLogLevel(): LogLevel
}
