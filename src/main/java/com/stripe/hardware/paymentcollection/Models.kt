package com.stripe.hardware.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.dcc.CurrencyConversionInformation
import com.stripe.hardware.emv.AccountType

enum class TransactionType {
    PAYMENT,
    REFUND,
    GIFT_CARD,
}

enum class ContactCardSlotState {
    EMPTY,
    CARD_INSERTED_CORRECTLY,
}

/** Problems the customer can fix by presenting the card again. */
enum class RecoverableError {
    SWIPE_FAILED,
    TRY_AGAIN,
}

enum class UnrecoverableError {
    DEVICE_FAILURE,
    API_ERROR;

    companion object {
        fun fromPaymentCollectionResultType(type: PaymentCollectionResultType): UnrecoverableError =
            if (type == PaymentCollectionResultType.COLLECT_PAYMENT_METHOD_API_ERROR) API_ERROR
            else DEVICE_FAILURE
    }
}

enum class PaymentCollectionResultType {
    SUCCESS,
    DEVICE_DECLINED,
    ONLINE_CONFIRMATION_DECLINED,
    ONLINE_CONFIRMATION_UNKNOWN_FAILURE,
    CANCELLED,
    DEVICE_FAILURE,
    TIMEOUT,
    SCA_NEEDED,
    NOT_FINISHED,
    COLLECT_PAYMENT_METHOD_API_ERROR,
}

/** The state that ran out of time. */
data class PaymentCollectionTimeoutResultDetails(val timedOutState: String? = null)

data class CollectionCompletedModel(
    val result: PaymentCollectionResultType,
    val transactionType: TransactionType,
    val skipUiReset: Boolean = false,
    val timeoutResultDetails: PaymentCollectionTimeoutResultDetails = PaymentCollectionTimeoutResultDetails(),
)

/** The prompt to present a card. */
data class CollectionModel(
    val transactionType: TransactionType,
    val amount: Amount,
    val amountTotal: Amount,
    val promptMessage: RecoverableError?,
    val readerInterface: Set<ReaderInterface>,
    val cardSlotState: ContactCardSlotState,
    val promptToSwipeContactless: Boolean,
    val shouldCheckForMultipleContactlessCards: Boolean,
    val isReinsertCardPrompt: Boolean?,
    val contactErrorList: List<RecoverableError>,
    val isPartialApprovalEligible: Boolean,
    val currencyConversionInformation: CurrencyConversionInformation?,
    val isDynamicCurrencyConversionSelected: Boolean,
    val shouldBlockContactlessAfterCardRemoval: Boolean,
)

/** What the customer did on the card prompt besides presenting a card. */
sealed interface PaymentMethodCollectionResult
data object ApplicationSelectionRequestedResult : PaymentMethodCollectionResult
data object DisplayNonCardPaymentMethodsResult : PaymentMethodCollectionResult
data object EditTipResult : PaymentMethodCollectionResult

data class PinEntryModel(
    val amount: Amount?,
    val pinAsterisks: Int,
    val selectedLanguage: String?,
    val pinEntryRetryReason: PinEntryRetryReason?,
    val enableCustomerCancellation: Boolean,
    val accessibilityData: PinEntryAccessibilityData?,
    val pinSound: PinSound,
    val applicationLabel: String?,
    val displayAmount: Amount?,
)

data class ApplicationSelectionModel(val applicationLabels: List<String>)

data class AccountTypeSelectionModel(val accountTypes: List<AccountType>)

data class PaymentConfirmationModel(val amount: Amount, val applicationLabel: String?)

/** The customer's answer to "pay with this card?": go on, or pick another application. */
enum class PaymentConfirmationResult {
    CONFIRMED,
    RESELECT_APPLICATION,
}

data class RecoverableErrorModel(val error: RecoverableError)

data class UnrecoverableErrorModel(val error: UnrecoverableError)

data class RemoveCardModel(val transactionType: TransactionType)
