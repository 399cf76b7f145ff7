package com.stripe.logging.terminal.log

import android.util.Log
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.LogLevelProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * Writes messages and operation traces to Android's log under [tag]. Tags given as pairs are
 * appended as key=value; a trace's end reports its outcome and how long it ran.
 */
open class SimpleLogger<T : ApplicationTrace, R : ApplicationTraceResult>(
    val tag: String,
    private val levelProvider: LogLevelProvider,
) {
    private val openTraces = ConcurrentHashMap<String, Pair<T, Long>>()

    fun v(message: String?, vararg tags: Pair<String, Any?>) = log(Log.VERBOSE, message, null, tags)
    fun v(message: String?, cause: Throwable?, vararg tags: Pair<String, Any?>) = log(Log.VERBOSE, message, cause, tags)
    fun d(message: String?, vararg tags: Pair<String, Any?>) = log(Log.DEBUG, message, null, tags)
    fun d(message: String?, cause: Throwable?, vararg tags: Pair<String, Any?>) = log(Log.DEBUG, message, cause, tags)
    fun i(message: String?, vararg tags: Pair<String, Any?>) = log(Log.INFO, message, null, tags)
    fun i(message: String?, cause: Throwable?, vararg tags: Pair<String, Any?>) = log(Log.INFO, message, cause, tags)
    fun w(message: String?, vararg tags: Pair<String, Any?>) = log(Log.WARN, message, null, tags)
    fun w(message: String?, cause: Throwable?, vararg tags: Pair<String, Any?>) = log(Log.WARN, message, cause, tags)
    fun e(message: String?, vararg tags: Pair<String, Any?>) = log(Log.ERROR, message, null, tags)
    fun e(message: String?, cause: Throwable?, vararg tags: Pair<String, Any?>) = log(Log.ERROR, message, cause, tags)

    /** Opens the trace [id]; [endOperation] with the same id closes it. */
    fun startOperation(trace: T, id: String) {
        openTraces[id] = trace to System.currentTimeMillis()
        log(Log.INFO, "start $trace", null, trace.tags.toList().toTypedArray())
    }

    fun endOperation(result: R, id: String) {
        val (trace, startedAt) = openTraces.remove(id) ?: (null to null)
        val priority = if (result.outcome == ApplicationTraceResult.ApplicationTraceOutcome.FAILURE) Log.WARN else Log.INFO
        val tags = listOf(
            "outcome" to result.outcome.name,
            "duration_ms" to startedAt?.let { System.currentTimeMillis() - it },
        ) + result.tags.toList()
        log(priority, "end ${trace ?: id}", null, tags.toTypedArray())
    }

    private fun log(priority: Int, message: String?, cause: Throwable?, tags: Array<out Pair<String, Any?>>) {
        if (priority < levelProvider.getLogLevel().priority) return
        val text = buildString {
            append(message ?: "")
            tags.forEach { (key, value) -> append(' ').append(key).append('=').append(value) }
            cause?.let { append('\n').append(Log.getStackTraceString(it)) }
        }
        Log.println(priority, tag, text)
    }
}
