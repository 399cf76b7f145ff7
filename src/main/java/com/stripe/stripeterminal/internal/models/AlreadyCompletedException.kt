package com.stripe.stripeterminal.internal.models

/**
 * The cause of a CANCEL_FAILED that came because the operation had already completed.
 */
class AlreadyCompletedException : Exception("The operation has already completed")
