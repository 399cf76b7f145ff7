package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.giftcards.GiftCardOperationResult
import com.stripe.hardware.dcc.DynamicCurrencyConversionSelectionModel
import com.stripe.hardware.displaycart.DisplayCartModel
import com.stripe.hardware.donations.DonationCollectionModel
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ManualEntryModel
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel
import com.stripe.hardware.paymentcollection.ApplicationSelectionModel
import com.stripe.hardware.paymentcollection.CollectionCompletedModel
import com.stripe.hardware.paymentcollection.CollectionModel
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.Disposition
import com.stripe.hardware.paymentcollection.PaymentConfirmationModel
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.paymentcollection.PaymentMethodCollectionResult
import com.stripe.hardware.paymentcollection.PinEntryModel
import com.stripe.hardware.paymentcollection.RecoverableErrorModel
import com.stripe.hardware.paymentcollection.RemoveCardModel
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel
import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel
import com.stripe.hardware.status.AudioAlertType
import com.stripe.hardware.status.ReaderDisplayMessage
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt

/**
 * Shows what a collection asks of the customer. Each request that waits for an answer carries the
 * callback that takes it.
 */
internal interface PaymentCollectionListener {
    fun onRequestTippingSelection(model: TippingSelectionModel, onCompletion: (Disposition<TippingSelectionResult>) -> Unit)

    fun onRequestManualEntry(model: ManualEntryModel, onCompletion: (Disposition<ManualEntryResult>) -> Unit)

    fun onRequestPaymentMethodCollection(
        model: CollectionModel,
        onCompletion: (Disposition<PaymentMethodCollectionResult>) -> Unit,
    )

    fun onRequestDisplayRecoverableError(model: RecoverableErrorModel, onCompletion: (Disposition<Unit>) -> Unit)

    fun onRequestDisplayCart(model: DisplayCartModel)

    fun onRequestApplicationSelection(model: ApplicationSelectionModel, onCompletion: (Disposition<Int>) -> Unit)

    fun onRequestAccountTypeSelection(
        model: AccountTypeSelectionModel,
        onCompletion: (Disposition<AccountType>) -> Unit,
    )

    fun onRequestPinEntry(model: PinEntryModel, onCancelation: (Disposition<Unit>) -> Unit)

    fun onRequestCardRemoval(model: RemoveCardModel)

    fun onCollectionComplete(model: CollectionCompletedModel)

    fun onGiftCardOperationComplete(result: GiftCardOperationResult)

    fun onCancelled()

    fun onProcessing(transactionType: TransactionType, language: String?, amount: Amount?, applicationLabel: String?)

    fun onCardStateUpdate(cardState: ContactCardSlotState)

    fun onChargeSummary(chargeAttempt: ChargeAttempt, applicationLabel: String?)

    fun onRequestProduceAudioTone(audioAlertType: AudioAlertType)

    fun onRequestDynamicCurrencySelection(
        model: DynamicCurrencyConversionSelectionModel,
        onCompletion: (Disposition<Boolean>) -> Unit,
    )

    fun onRequestDisplayNonCardPaymentMethodsSelection(
        model: NonCardPaymentMethodSelectionModel,
        onCompletion: (Disposition<PaymentMethodType>) -> Unit,
    )

    fun onRequestDisplayNonCardPaymentMethodActionRequired(
        model: NonCardPaymentMethodActionRequiredModel,
        onCompletion: (Disposition<Unit>) -> Unit,
    )

    fun onNonCardPaymentMethodLoading(paymentMethodType: PaymentMethodType)

    fun onRequestNfcCollection(showCancelButton: Boolean, onCompletion: (Disposition<Unit>) -> Unit)

    fun onRequestSurchargeConsent(
        amount: Amount,
        amountSurcharge: Amount,
        consentNotice: String?,
        onCompletion: (Disposition<SurchargeConsentResult>) -> Unit,
    )

    fun onRequestPaymentMethodConfirmation(
        model: PaymentConfirmationModel,
        onCompletion: (Disposition<PaymentConfirmationResult>) -> Unit,
    )

    fun requestDonationCollection(model: DonationCollectionModel, onCompletion: (Disposition<DonationResult>) -> Unit)

    fun onDonationCollectionCompleted()

    fun onAdditionalReaderDisplayMessage(message: ReaderDisplayMessage)

    fun onRequestMerchantUiFinished(onCompletion: (Disposition<Unit>) -> Unit)
}
