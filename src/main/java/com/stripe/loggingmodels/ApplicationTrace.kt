package com.stripe.loggingmodels

/**
 * The start of a traced operation: which service and method ran, with tags that describe it.
 */
open class ApplicationTrace(
    val service: String,
    val method: String,
    open val tags: Map<String, String> = emptyMap(),
) {
    override fun toString(): String = "$service.$method"
}

/**
 * How a traced operation ended.
 */
open class ApplicationTraceResult(
    val outcome: ApplicationTraceOutcome,
    open val tags: Map<String, String> = emptyMap(),
) {
    enum class ApplicationTraceOutcome { SUCCESS, FAILURE, CANCELED }
}
