package com.stripe.time

/**
 * The current time; the SDK reads it through this so that tests can set it.
 */
open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()
}
