package com.stripe.transaction

/** Hears how the current charge attempt went (the reader shows it). */
interface ChargeAttemptChangeListener {
    fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt)
}

/**
 * Holds the current charge attempt and tells the connected reader's adapter of each change; the
 * discovery hands it that adapter.
 */
class ChargeAttemptManager {
    @Volatile
    private var listener: ChargeAttemptChangeListener? = null

    @Volatile
    var chargeAttempt: ChargeAttempt? = null
        private set

    fun setChargeAttemptListener(listener: ChargeAttemptChangeListener?) {
        this.listener = listener
    }

    fun onChargeAttemptChanged(chargeAttempt: ChargeAttempt) {
        this.chargeAttempt = chargeAttempt
        listener?.onChargeAttemptChanged(chargeAttempt)
    }
}
