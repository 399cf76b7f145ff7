package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardBrand
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.dcc.CurrencyConversionInformation
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.EmvApplication
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.tipping.TippingSelectionModel

/**
 * What moves through payment collection: screens for the customer ([UserInteractionEvent]),
 * commands to the reader ([ReaderEvent]) and what the reader reports ([HardwareListenerEvent]).
 */
sealed class PaymentCollectionEvent

/** Receives the events of a collection. */
fun interface PaymentCollectionEventDelegate {
    fun onHandlePaymentCollectionEvent(event: PaymentCollectionEvent)
}

/** A screen to show to the customer. */
sealed class UserInteractionEvent : PaymentCollectionEvent()

data class PresentTippingSelectionEvent(val model: TippingSelectionModel) : UserInteractionEvent()

data class PresentSurchargeConsentEvent(
    val amount: Amount,
    val amountSurcharge: Amount,
    val consentNotice: String?,
) : UserInteractionEvent()

data class PresentPaymentMethodEvent(val model: CollectionModel) : UserInteractionEvent()

data class PresentNonCardPaymentMethodsSelectionEvent(
    val model: NonCardPaymentMethodSelectionModel,
) : UserInteractionEvent()

data class PresentNonCardPaymentMethodActionRequiredEvent(
    val model: NonCardPaymentMethodActionRequiredModel,
) : UserInteractionEvent()

data class PresentManualEntryEvent(val model: ManualEntryModel) : UserInteractionEvent()

data class PresentApplicationSelectionEvent(val model: ApplicationSelectionModel) : UserInteractionEvent()

data class PresentAccountTypeSelectionEvent(val model: AccountTypeSelectionModel) : UserInteractionEvent()

data class PresentDynamicCurrencyConversionSelectionEvent(
    val model: DynamicCurrencyConversionSelectionModel,
) : UserInteractionEvent()

data class PresentPinEntryEvent(val model: PinEntryModel) : UserInteractionEvent()

data class PresentPaymentConfirmationEvent(val model: PaymentConfirmationModel) : UserInteractionEvent()

data class PresentRecoverableErrorEvent(val model: RecoverableErrorModel) : UserInteractionEvent()

data class PresentNfcCollectionEvent(val showCancelButton: Boolean) : UserInteractionEvent()

data class PresentDonationCollectionEvent(val model: DonationCollectionModel) : UserInteractionEvent()

data class PresentProcessingEvent(
    val transactionType: TransactionType,
    val amount: Amount?,
    val surchargeNotice: String?,
    val currencyConversionInformation: CurrencyConversionInformation?,
) : UserInteractionEvent()

/** A command to the reader. */
sealed class ReaderEvent : PaymentCollectionEvent()

data class ConfigureReaderEvent(val reader: ReaderConfiguration) : ReaderEvent()

/** Turns on the reader's PIN pad. */
data object StartPinEntryEvent : ReaderEvent()

data class ApplicationSelectedEvent(val index: Int) : ReaderEvent()

data class AccountTypeSelectedEvent(val accountType: AccountType) : ReaderEvent()

data class DynamicCurrencyConversionSelectedEvent(val selected: Boolean) : ReaderEvent()

data class ManualEntryCompletedEvent(val results: List<ManualEntryResult>) : ReaderEvent()

/** Runs a gift card operation on the swiped card's encrypted track data. */
data class ExecuteGiftCardOperationEvent internal constructor(
    val encryptedTrackData: String,
    val ksn: String,
    internal val operationType: GiftCardOperationType,
    val brand: GiftCardBrand,
    val amount: Amount?,
) : ReaderEvent() {
    override fun toString() = "ExecuteGiftCardOperationEvent(encryptedTrackData=██, ksn=██, operationType=$operationType, brand=$brand)"
}

/** Stops the card transaction on the reader. */
data object HardwareTransactionCancelledEvent : ReaderEvent()

/** Something the reader reports. */
abstract class HardwareListenerEvent : PaymentCollectionEvent()

data class CardSlotStateChangeEvent(val cardSlotState: ContactCardSlotState) : HardwareListenerEvent()

data class MagStripeReadEvent(val result: MagStripeReadResult) : HardwareListenerEvent()

/** The card's applications, for the customer or the reader to pick one. */
data class ApplicationListEvent(val applications: List<EmvApplication>) : HardwareListenerEvent()

/** The reader asks which account to use. */
data class AccountTypeRequestedEvent(val accountTypes: List<AccountType>) : HardwareListenerEvent()

/** The reader offers paying in the card's currency. */
data class DynamicCurrencyConversionRequestedEvent(
    val model: DynamicCurrencyConversionSelectionModel,
) : HardwareListenerEvent()

data class PinDigitCountEvent(val digits: Int) : HardwareListenerEvent()

/** The card asks to go online: its data for the authorization request, and its TLV. */
data class OnlineAuthorizationRequestEvent(
    val authorizationData: String,
    val tlv: TlvMap,
    val applicationLabel: String?,
) : HardwareListenerEvent() {
    override fun toString() = "OnlineAuthorizationRequestEvent(authorizationData=██, applicationLabel=$applicationLabel)"
}

/** The card wants the customer to confirm before it goes on. */
data object PaymentConfirmationRequestedEvent : HardwareListenerEvent()

/** The card was taken out, or the reader asks for the card again. */
data class CardPresenceEvent(val isIccCardRemoved: Boolean, val isWaitingForCard: Boolean) :
    HardwareListenerEvent()

/** The card's transaction ended. */
data class TransactionResultEvent(val result: TransactionResult) : HardwareListenerEvent()
