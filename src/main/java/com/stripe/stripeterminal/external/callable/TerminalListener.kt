package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.PaymentStatus

/**
 * The app's listener for the terminal's connection and payment status.
 */
interface TerminalListener {
    fun onConnectionStatusChange(status: ConnectionStatus) {}

    fun onPaymentStatusChange(status: PaymentStatus) {}
}
