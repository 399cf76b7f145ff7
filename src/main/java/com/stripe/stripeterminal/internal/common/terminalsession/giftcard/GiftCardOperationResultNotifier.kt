/*
 * Finishes gift card operations on the adapter side: it forwards success or failure results to
 * adapters that handle them and turns every failure into a thrown TerminalException.
 * handleGiftCardOperationFailure logs the exception, sends a Failure result whose reason is
 * derived from the exception, then throws, so the adapter is notified before the caller sees the
 * error. Backend decline codes are mapped to failure reasons through a fixed table.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.giftcard

import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.enum_.AdapterType
import com.stripe.stripeterminal.internal.common.resourcerepository.GiftCardCreationException

// Only BBPOS and embedded adapters are told about gift card results.
internal fun Adapter.notifyGiftCardOperationResult(operationResult: GiftCardOperationResult) {
    when (adapterType()) {
        AdapterType.BBPOS, AdapterType.EMBEDDED -> {
            handleGiftCardOperationResult(operationResult)
        }
        else -> Unit
    }
}

internal fun Adapter.handleGiftCardOperationFailure(
    exception: Exception,
    operationType: GiftCardOperationType,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    logMessage: String,
    sdkErrorMessage: String
): Nothing {
    when (exception) {
        is GiftCardCreationException -> {
            logger.e(logMessage, exception)

            notifyGiftCardOperationResult(
                GiftCardOperationResult.Failure(
                    GiftCardOperationFailureReason.GIFT_CARD_CREATION_FAILED,
                    operationType = operationType
                )
            )

            throw TerminalException(
                TerminalErrorCode.DECLINED_BY_READER,
                sdkErrorMessage,
                exception
            )
        }
        is TerminalException -> {
            logger.e(logMessage, exception)

            notifyGiftCardOperationResult(
                exception.toGiftCardOperationFailureResult(operationType)
            )

            throw exception
        }
        else -> {
            logger.e(logMessage, exception)

            notifyGiftCardOperationResult(
                GiftCardOperationResult.Failure(
                    GiftCardOperationFailureReason.UNKNOWN,
                    operationType = operationType
                )
            )

            throw TerminalException(
                TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                sdkErrorMessage,
                exception
            )
        }
    }
}

private fun TerminalException.toGiftCardOperationFailureResult(
    operationType: GiftCardOperationType
) = GiftCardOperationResult.Failure(
    toGiftCardOperationFailureReason(),
    operationType = operationType
)

/**
 * Matches the API error's decline code exactly; a missing apiError, a null code or an unlisted
 * code all give UNKNOWN. For example, a TerminalException whose apiError has declineCode
 * "card_expired" yields CARD_EXPIRED.
 */
private fun TerminalException.toGiftCardOperationFailureReason() = when (apiError?.declineCode) {
    "card_already_activated" -> GiftCardOperationFailureReason.CARD_ALREADY_ACTIVATED
    "do_not_honor" -> GiftCardOperationFailureReason.GENERIC_DECLINE
    "card_invalid_pin" -> GiftCardOperationFailureReason.INVALID_PIN
    "card_pin_required" -> GiftCardOperationFailureReason.PIN_REQUIRED
    "card_not_activated" -> GiftCardOperationFailureReason.CARD_NOT_ACTIVATED
    "card_expired" -> GiftCardOperationFailureReason.CARD_EXPIRED
    "card_insufficient_balance" -> GiftCardOperationFailureReason.INSUFFICIENT_BALANCE
    else -> GiftCardOperationFailureReason.UNKNOWN
}
