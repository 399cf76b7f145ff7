package com.stripe.loggingmodels

import android.util.Log
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.componenthealth.ComponentHealthResultCodes
import kotlin.time.Duration

/**
 * Times steps of the SDK's components and writes each one's result and duration to Android's log,
 * noting when it ran longer than expected.
 */
open class ComponentHealthLogger {
    open fun <E : Enum<E>> startTimer(
        componentClass: Class<E>,
        component: E,
        expectedDuration: Duration?,
        tags: Map<String, String>?,
    ): ComponentHealthMetricTimer = ComponentHealthMetricTimer(
        "${componentClass.simpleName}.${component.name}",
        expectedDuration,
        tags.orEmpty(),
    )
}

/**
 * A running component measurement; [end] records it once, later calls are ignored.
 */
class ComponentHealthMetricTimer(
    private val component: String,
    private val expectedDuration: Duration?,
    private val tags: Map<String, String>,
) {
    private val startedAt = System.currentTimeMillis()
    private var ended = false

    @Synchronized
    fun end(result: ComponentHealthResultCodes) {
        if (ended) return
        ended = true
        val durationMs = System.currentTimeMillis() - startedAt
        val overdue = expectedDuration?.let { durationMs > it.inWholeMilliseconds } ?: false
        Log.i(TAG, "$component result=${result.name} duration_ms=$durationMs overdue=$overdue $tags")
    }

    private companion object {
        const val TAG = "ComponentHealth"
    }
}
