package com.stripe.stripeterminal.external.callable

/**
 * A running operation that the app may ask to stop; the result arrives through [callback].
 */
interface Cancelable {
    fun cancel(callback: Callback)
}
