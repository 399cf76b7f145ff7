package com.stripe.hardware.status

/** An error that the reader reports instead of an answer. */
open class ReaderException(message: String?, cause: Throwable? = null) : Exception(message, cause)
