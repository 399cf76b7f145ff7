package com.stripe.core.stripeterminal.log

import android.util.Log

/** Writes to Android's log. */
object AndroidLog {
    fun e(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }
}
