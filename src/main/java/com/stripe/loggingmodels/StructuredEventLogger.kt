package com.stripe.loggingmodels

import android.util.Log
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.EventData
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData

/**
 * Records structured observability events; each is written to Android's log under the name of
 * the logger that sent it.
 */
open class StructuredEventLogger {
    open fun log(eventData: EventData, loggerName: String) {
        Log.i(loggerName, eventData.toString())
    }

    /** Logs the event as observability data that [lambda] completes, such as with the reader's serial number. */
    open fun log(eventData: EventData, loggerName: String, lambda: (ObservabilityData.Builder) -> Unit) {
        val data = ObservabilityData.Builder().event_data(eventData).logger_name(loggerName).apply(lambda).build()
        Log.i(loggerName, data.toString())
    }
}
