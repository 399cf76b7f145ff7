package com.stripe.transaction

/** The kinds of transaction a reader runs. */
object Transaction {
    enum class Type {
        PAYMENT_INTENT,
        SETUP_INTENT,
        REFUND,
        COLLECT_DATA,
    }
}
