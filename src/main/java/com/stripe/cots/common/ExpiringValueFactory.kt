package com.stripe.cots.common

import com.stripe.time.Clock
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Makes values that are forgotten a set time after they are set (by the clock, on the app's scope). */
class ExpiringValueFactory(private val appScope: CoroutineScope, private val clock: Clock) {
    fun <T> create(lifetime: Duration): ExpiringValue<T> = ExpiringValue(lifetime, appScope, clock)
}

class ExpiringValue<T> internal constructor(
    private val lifetime: Duration,
    private val appScope: CoroutineScope,
    private val clock: Clock,
) {
    private var stored: T? = null
    private var expiresAt = 0L
    private var expiry: Job? = null

    /** The value, or null once its lifetime has passed. */
    @get:Synchronized @set:Synchronized
    var value: T?
        get() = stored?.takeIf { clock.currentTimeMillis() < expiresAt }
        set(newValue) {
            stored = newValue
            expiresAt = clock.currentTimeMillis() + lifetime.inWholeMilliseconds
            expiry?.cancel()
            // Drops the reference when the lifetime ends, so that it isn't held longer.
            expiry = newValue?.let { appScope.launch { delay(lifetime); synchronized(this@ExpiringValue) { if (stored === it) stored = null } } }
        }
}
