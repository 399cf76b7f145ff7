package com.stripe.hardware.audio

/** Whether this device plays payment tones itself. */
fun interface TransactionAudioCapabilities {
    fun shouldPlayPaymentsAudioTones(): Boolean
}
