package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.TerminalException

/**
 * The failure half of every callback the SDK reports to.
 */
interface ErrorCallback {
    fun onFailure(e: TerminalException)
}
