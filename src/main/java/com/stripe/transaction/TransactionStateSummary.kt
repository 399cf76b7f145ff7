package com.stripe.transaction

import android.content.Intent
import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCard
import com.stripe.giftcards.GiftCardOperationFailureReason
import com.stripe.giftcards.GiftCardOperationType
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.manualentry.ConfirmDetailsModel
import com.stripe.hardware.manualentry.CvvModel
import com.stripe.hardware.manualentry.ExpiryDateModel
import com.stripe.hardware.manualentry.PanEntryModel
import com.stripe.hardware.manualentry.ZipCodeEntryModel
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.PaymentCollectionTimeoutResultDetails
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.paymentcollection.UnrecoverableErrorModel
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.surchargeconsent.SurchargeConsentModel
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * The screen the reader shows during a transaction; Empty when none is running.
 */
sealed class TransactionStateSummary {
    data object Empty : TransactionStateSummary()
    data object Cancelled : TransactionStateSummary()
    data object DonationCollected : TransactionStateSummary()

    data class TippingSelection(val model: TippingSelectionModel) : TransactionStateSummary()
    data class CustomTip(val model: TippingSelectionModel, val updatedTipAmount: Amount) : TransactionStateSummary()
    data class SurchargeConsent(val model: SurchargeConsentModel) : TransactionStateSummary()
    data class Collect(val model: CollectionModel) : TransactionStateSummary()
    data class Basket(val model: DisplayCartModel) : TransactionStateSummary()
    data class ManualEntryPan(val model: PanEntryModel) : TransactionStateSummary()
    data class ManualEntryExpiryDate(val model: ExpiryDateModel) : TransactionStateSummary()
    data class ManualEntryCvv(val model: CvvModel) : TransactionStateSummary()
    data class ManualEntryZipCode(val model: ZipCodeEntryModel) : TransactionStateSummary()
    data class ManualEntryConfirmDetails(val model: ConfirmDetailsModel) : TransactionStateSummary()
    data class ApplicationSelection(val model: ApplicationSelectionModel) : TransactionStateSummary()
    data class AccountSelection(val model: AccountTypeSelectionModel) : TransactionStateSummary()
    data class DynamicCurrencyConversionSelection(val model: DynamicCurrencyConversionSelectionModel) :
        TransactionStateSummary()
    data class NonCardPaymentMethodsSelection(val model: NonCardPaymentMethodSelectionModel) : TransactionStateSummary()
    data class NonCardPaymentMethodActionRequired(val model: NonCardPaymentMethodActionRequiredModel) :
        TransactionStateSummary()
    data class NonCardPaymentMethodLoading(val paymentMethodType: PaymentMethodType) : TransactionStateSummary()
    data class NfcDataCollection(val showCancelButton: Boolean) : TransactionStateSummary()
    data class Pin(val model: PinEntryModel) : TransactionStateSummary()
    data class PaymentConfirmation(val model: PaymentConfirmationModel) : TransactionStateSummary()
    data class RemoveCard(val model: RemoveCardModel) : TransactionStateSummary()
    data class RecoverableError(val model: RecoverableErrorModel) : TransactionStateSummary()
    data class UnrecoverableError(val model: UnrecoverableErrorModel) : TransactionStateSummary()
    data class Timeout(val timeoutResultDetails: PaymentCollectionTimeoutResultDetails) : TransactionStateSummary()
    data class DonationCollection(val model: DonationCollectionModel) : TransactionStateSummary()

    data class Processing(
        val transactionType: TransactionType,
        val languageCode: String?,
        val amount: Amount?,
        val applicationLabel: String?,
    ) : TransactionStateSummary()

    data class ChargeSummary(
        val chargeAttempt: ChargeAttempt,
        val shouldShowChargeSummary: Boolean = true,
        val nonCardPaymentMethodType: PaymentMethodType? = null,
        val alreadyCompleted: Boolean = false,
        val applicationLabel: String? = null,
    ) : TransactionStateSummary()

    data class GiftCardOperationComplete internal constructor(
        internal val operationType: GiftCardOperationType,
        val giftCard: GiftCard,
        val balance: Amount?,
        val amountLoaded: Amount?,
    ) : TransactionStateSummary()

    data class GiftCardOperationFailure internal constructor(
        internal val operationType: GiftCardOperationType,
        val reason: GiftCardOperationFailureReason,
        val remainingBalance: Amount?,
    ) : TransactionStateSummary()

    /** The merchant's own screen takes over once the payment method is collected. */
    data class OnPaymentMethodCollectedForPaymentIntent(val merchantUiIntent: Intent) : TransactionStateSummary()
}
