package com.stripe.hardware.reactive

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Listens to [flow], then runs [block] (the request whose answer the flow carries), and gives the
 * first element that arrives; a failure if none comes within [timeout] or the block throws.
 */
suspend fun <T> awaitFirstWithBlockAndTimeout(
    flow: Flow<T>,
    timeout: Duration,
    block: suspend () -> Unit,
): Result<T> = coroutineScope {
    // Started undispatched, so the flow is collected before the request goes out.
    val first = async(start = CoroutineStart.UNDISPATCHED) { flow.first() }
    runCatching { withTimeout(timeout) { block(); first.await() } }.also { first.cancel() }
}
