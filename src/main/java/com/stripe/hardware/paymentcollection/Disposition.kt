package com.stripe.hardware.paymentcollection

/**
 * The outcome of a screen shown during payment collection: the user completed it with a result,
 * or left it.
 */
sealed class Disposition<out T> {
    data class Completed<out T>(val result: T) : Disposition<T>()

    data class Canceled(val reason: Reason) : Disposition<Nothing>() {
        enum class Reason {
            USER_CANCELED,
        }
    }
}
