package com.stripe.paymentcollection

/** Measures how long the state machine stays in a state. */
class PaymentCollectionStateTimer(private val clock: () -> Long = System::currentTimeMillis) {
    private var startedAt = clock()

    fun start() {
        startedAt = clock()
    }

    fun elapsedMs(): Long = clock() - startedAt
}
