package com.stripe.firmware.stacktrace

/** Tells the reader to forget the stack trace it keeps of one crash. */
interface ClearStackTraceHandler {
    fun clearStackTrace(crashIdHex: String)
}
