package com.stripe.transaction.coordinator

import com.stripe.currency.Amount
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.PaymentConfirmationResult
import com.stripe.hardware.tipping.TippingSelectionModel
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.PaymentMethodType

/** What the customer or merchant did on a transaction screen. */
sealed class TransactionUserAction {
    data object CancelRequested : TransactionUserAction()
    data object RetryRequested : TransactionUserAction()
    data object ResetTipSelection : TransactionUserAction()
    data object MerchantUiFinished : TransactionUserAction()
    data object ApplicationSelectionRequested : TransactionUserAction()
    data object DisplayNonCardPaymentMethodsSelected : TransactionUserAction()
    data object BackFromNonCardPaymentMethodsSelectionRequested : TransactionUserAction()
    data object BackFromNonCardPaymentMethodActionRequiredRequested : TransactionUserAction()
    data object GiftCardOperationDone : TransactionUserAction()
    data class AccountSelected(val accountType: AccountType) : TransactionUserAction()
    data class ApplicationSelected(val index: Int) : TransactionUserAction()
    data class DynamicCurrencyConversionSelected(val selected: Boolean) : TransactionUserAction()
    data class ManualEntry(val result: ManualEntryResult) : TransactionUserAction()
    data class NonCardPaymentMethodSelected(val paymentMethodType: PaymentMethodType) : TransactionUserAction()
    data class TipSelected(val result: TippingSelectionResult) : TransactionUserAction()
    data class PaymentConfirmationFinished(val result: PaymentConfirmationResult) : TransactionUserAction()
    data class CustomTipCanceled(val tippingSelectionModel: TippingSelectionModel) : TransactionUserAction()
    data class CustomTipUpdated(val tippingSelectionModel: TippingSelectionModel, val updatedTipAmount: Amount) :
        TransactionUserAction()
    data class SurchargeConsentFinished(val result: SurchargeConsentResult) : TransactionUserAction()
    data class DonationCollectionUiFinished(val donationResult: DonationResult) : TransactionUserAction()
}

fun interface TransactionUserActionListener {
    fun onTransactionUserAction(action: TransactionUserAction)
}

/** Told when a collection has ended, whatever its result. */
fun interface TransactionCollectionCompletedCallback {
    fun onCollectionCompleted()
}
