package com.stripe.logging.terminal.log

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.stripeterminal.log.LogLevel
import kotlin.reflect.KClass

/**
 * Makes the logger of each class, tagged with the class's simple name; all of them write at the
 * level that [levelProvider] gives.
 */
open class LoggerFactory @JvmOverloads constructor(
    private val levelProvider: LogLevelProvider = LogLevelProvider { LogLevel.VERBOSE },
) {
    open fun create(kClass: KClass<*>): SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        SimpleLogger(kClass.simpleName ?: "Terminal", levelProvider)
}
