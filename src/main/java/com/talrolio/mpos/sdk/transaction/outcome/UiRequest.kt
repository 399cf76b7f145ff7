package com.talrolio.mpos.sdk.transaction.outcome

/**
 * What the reader asks the terminal to show (EMV Book A user interface request): a message, the
 * reader's status and, for a balance, the value with its qualifier and currency.
 */
class UiRequest @JvmOverloads constructor(
    val messageIdentifier: MessageIdentifier,
    val status: Status = Status.NOT_READY,
    val holdTime: Int? = null,
    val languagePreference: String? = null,
    val valueQualifier: ValueQualifier? = null,
    val value: Any? = null,
    val currencyCode: Int? = null
) {
    enum class MessageIdentifier {
        APPROVED_PLEASE_SIGN,
        CARD_READ_OK_REMOVE_CARD,
        INSERT_SWIPE_OR_TRY_ANOTHER_CARD,
        PRESENT_CARD,
        PROCESSING_ERROR
    }

    enum class Status {
        NOT_READY,
        READY_TO_READ,
        CARD_READ_SUCCESSFULLY
    }

    enum class ValueQualifier {
        BALANCE
    }

    override fun toString(): String = "UiRequest(messageIdentifier=$messageIdentifier, status=$status, value=$value)"
}
