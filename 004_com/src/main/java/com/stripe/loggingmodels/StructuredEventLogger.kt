package com.stripe.loggingmodels

import android.util.Log
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData

/**
 * Records structured observability events; each is written to Android's log under the name of
 * the logger that sent it.
 */
open class StructuredEventLogger {
    open fun log(eventData: EventData, loggerName: String) {
        Log.i(loggerName, eventData.toString())
    }
}
