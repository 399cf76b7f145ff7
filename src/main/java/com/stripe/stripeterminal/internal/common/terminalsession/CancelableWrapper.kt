/*
 * Adapts an internal TerminalCancelable to the public Cancelable interface. cancel is forwarded to
 * startCancel, and the operation's completion state is exposed.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable

/**
 * Exposes a [TerminalCancelable] as the external [Cancelable] type.
 */
internal class CancelableWrapper(private val operation: TerminalCancelable) : Cancelable {
    fun isCompleted() = operation.isCompleted

    override fun cancel(callback: Callback) {
        operation.startCancel(callback)
    }
}
