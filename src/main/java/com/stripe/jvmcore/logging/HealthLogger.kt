package com.stripe.jvmcore.logging

import android.util.Log
import com.squareup.wire.Message
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer

/**
 * Records health metrics of one domain and scope: a timer or a counter goes into a fresh scope,
 * the caller's block puts the scope into its place in the domain, and the domain is written to
 * Android's log with the outcome, tags and measures. A logger that a [HealthLoggerBuilder] made
 * also knows where the scope goes ([placeScope]) and what record holds the domain ([toRecord]),
 * so that its callers give only the timer's place in the scope.
 */
class HealthLogger<D : Message<D, DB>, DB : Message.Builder<D, DB>, S : Message<S, SB>, SB : Message.Builder<S, SB>> @JvmOverloads constructor(
    private val newDomainBuilder: () -> DB,
    private val newScopeBuilder: () -> SB,
    private val placeScope: ((DB, S) -> Unit)? = null,
    private val toRecord: (D) -> Any = { it },
) {
    /** Records a timer of [durationMillis] that [block] puts into its place in the scope. */
    fun recordTimer(durationMillis: Long, outcome: Outcome, block: (SB, Timer) -> Unit) {
        val place = requireNotNull(placeScope) { "Only a logger made by a HealthLoggerBuilder places its scope itself" }
        val scope = newScopeBuilder()
        block(scope, Timer(duration_ms = durationMillis))
        val domain = newDomainBuilder()
        place(domain, scope.build())
        Log.i(TAG, "${toRecord(domain.build())} outcome=$outcome")
    }

    fun startTimer(block: (DB, SB) -> Unit): PendingTimer = PendingTimer(System.currentTimeMillis(), block)

    fun endTimer(timer: PendingTimer?, outcome: Outcome, measures: Map<String, String> = emptyMap()) {
        if (timer == null || !timer.end()) return
        val durationMs = System.currentTimeMillis() - timer.startedAtMs
        @Suppress("UNCHECKED_CAST")
        record(timer.block as (DB, SB) -> Unit, "timer", Timer(duration_ms = durationMs), outcome, emptyMap(), measures)
    }

    fun incrementCounter(
        tags: Map<String, String> = emptyMap(),
        measures: Map<String, String> = emptyMap(),
        block: (DB, SB) -> Unit,
    ) = record(block, "counter", Counter(count = 1), null, tags, measures)

    private fun record(
        block: (DB, SB) -> Unit,
        metricField: String,
        metric: Any,
        outcome: Outcome?,
        tags: Map<String, String>,
        measures: Map<String, String>,
    ) {
        val scope = newScopeBuilder()
        runCatching { scope.javaClass.getField(metricField).set(scope, metric) }
        val domain = newDomainBuilder()
        block(domain, scope)
        Log.i(TAG, "${domain.build()} outcome=$outcome tags=$tags measures=$measures")
    }

    private companion object {
        const val TAG = "HealthMetrics"
    }
}

/**
 * A timer that was started and not yet ended; it can end only once.
 */
class PendingTimer(val startedAtMs: Long, internal val block: Function2<*, *, Unit>) {
    private var ended = false

    @Synchronized
    internal fun end(): Boolean = !ended.also { ended = true }
}
