package com.stripe.paymentcollection.log

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.LogLevelProvider
import com.stripe.stripeterminal.log.LogLevel

/** The log of payment collection, under its own tag. */
class PaymentCollectionLogger(
    tag: String = "PaymentCollection",
    levelProvider: LogLevelProvider = LogLevelProvider { LogLevel.VERBOSE },
) : SimpleLogger<ApplicationTrace, ApplicationTraceResult>(tag, levelProvider)
