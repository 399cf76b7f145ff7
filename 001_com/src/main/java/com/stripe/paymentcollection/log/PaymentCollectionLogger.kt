package com.stripe.paymentcollection.log

import android.util.Log

/**
 * Writes payment collection's log lines to Android's log, each message followed by its fields.
 */
class PaymentCollectionLogger(private val tag: String = "PaymentCollection") {
    fun d(message: String, vararg fields: Pair<String, Any?>) {
        Log.d(tag, format(message, fields))
    }

    fun i(message: String, vararg fields: Pair<String, Any?>) {
        Log.i(tag, format(message, fields))
    }

    fun e(message: String, vararg fields: Pair<String, Any?>) {
        Log.e(tag, format(message, fields))
    }

    private fun format(message: String, fields: Array<out Pair<String, Any?>>) =
        if (fields.isEmpty()) message
        else fields.joinToString(", ", "$message: ") { (key, value) -> "$key=$value" }
}
