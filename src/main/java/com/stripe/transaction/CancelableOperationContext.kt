package com.stripe.transaction

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Shared record of whether the running operation can be canceled now; cancelable operations keep
 * it in step with their own state.
 */
class CancelableOperationContext {
    private val currentlyCancelable = AtomicBoolean(true)

    val isCurrentlyCancelable: Boolean get() = currentlyCancelable.get()

    fun setCurrentlyCancelable(isCancelable: Boolean) {
        currentlyCancelable.set(isCancelable)
    }
}
