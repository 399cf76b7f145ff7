package com.stripe.stripeterminal.external.models

/**
 * The error every SDK callback fails with. Callers name the text either `errorMessage` or
 * `message`: both reach [errorMessage], which is also the exception's message.
 */
class TerminalException @JvmOverloads constructor(
    val errorCode: TerminalErrorCode,
    errorMessage: String? = null,
    cause: Throwable? = null,
    val apiError: ApiError? = null,
    message: String? = null,
) : Exception(errorMessage ?: message, cause) {
    val errorMessage: String = errorMessage ?: message ?: ""

    override fun toString(): String = "TerminalException($errorCode: $errorMessage)"
}

/**
 * The error that the backend returned with a failed request.
 */
data class ApiError(
    val code: String? = null,
    val declineCode: String? = null,
)
