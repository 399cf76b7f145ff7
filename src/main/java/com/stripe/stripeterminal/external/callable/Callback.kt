package com.stripe.stripeterminal.external.callable

/**
 * A callback for operations that succeed without a value.
 */
interface Callback : ErrorCallback {
    fun onSuccess()
}
