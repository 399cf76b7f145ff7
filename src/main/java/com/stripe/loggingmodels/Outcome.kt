package com.stripe.loggingmodels

import com.stripe.stripeterminal.external.models.TerminalErrorCode

/**
 * How a measured step ended.
 */
sealed class Outcome {
    data object Ok : Outcome()

    data class TerminalError(val errorCode: TerminalErrorCode) : Outcome()
}
