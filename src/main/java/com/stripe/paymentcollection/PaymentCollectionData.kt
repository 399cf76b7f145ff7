package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.AccountType
import com.stripe.hardware.emv.EmvApplication
import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.magstripe.MagStripeNotRead
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.manualentry.ManualEntryResult
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryRetryReason
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.hardware.tipping.TippingSelectionResult
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.surchargeconsent.SurchargeConsentResult
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Everything one collection knows so far. The state machine replaces it with a copy on each
 * change and hands the old and new values to the current state's handler.
 *
 * Tipping is offered when [tipAmounts] is set, surcharge consent is asked when [surchargeAmount]
 * is set.
 */
data class PaymentCollectionData(
    val amount: Amount,
    val transactionType: TransactionType = TransactionType.PAYMENT,
    val deviceType: DeviceType = DeviceType.UNKNOWN,
    val readerInterfaces: Set<ReaderInterface> = ReaderInterface.entries.toSet(),
    val paymentMethodTypes: List<PaymentMethodType> = emptyList(),
    val tipAmounts: List<Amount>? = null,
    val tippingSelectionResult: TippingSelectionResult? = null,
    val surchargeAmount: Amount? = null,
    val surchargeNotice: String? = null,
    val surchargeConsentResult: SurchargeConsentResult? = null,
    val isDynamicCurrencyConversionSelected: Boolean = false,
    val selectedNonCardPaymentMethod: PaymentMethodType? = null,
    val manualEntryResults: List<ManualEntryResult> = emptyList(),
    val cardSlotState: ContactCardSlotState = ContactCardSlotState.EMPTY,
    val magStripeReadResult: MagStripeReadResult = MagStripeNotRead,
    val applicationList: List<EmvApplication> = emptyList(),
    val selectedApplicationIndex: Int? = null,
    val applicationLabel: String? = null,
    val applicationReselectionFromPinEntryEnabled: Boolean = false,
    val selectedAccountType: AccountType? = null,
    val cardChoiceSelectionStatus: CardChoiceSelectionStatus = CardChoiceSelectionStatus.NOT_REQUIRED,
    val selectedLanguage: String? = null,
    val pinEntryStatus: PinEntryStatus = PinEntryStatus.NotRequested,
    val pinAsterisks: Int = 0,
    val pinEntryRetryReason: PinEntryRetryReason? = null,
    val oobOnlinePinBlock: String? = null,
    val enableCustomerCancellation: Boolean = true,
    val deviceCapability: DeviceCapability = DeviceCapability(),
    val sposGirocardEnabled: Boolean = false,
    val userPaymentConfirmationStatus: UserPaymentConfirmationStatus =
        UserPaymentConfirmationStatus.NotRequested,
    val userRetryRequested: Boolean = false,
    val isWaitingForCard: Boolean = false,
    val isIccCardRemoved: Boolean = false,
    val onlineAuthorizationData: String? = null,
    val onlineAuthorizationResponse: String? = null,
    val finalTlvResponse: String? = null,
    val isDeclined: Boolean = false,
    val hardwareTransactionResult: TransactionResult.Result? = null,
    val donationResult: DonationResult? = null,
) {
    /** The amount with the chosen tip. */
    val amountTotal: Amount
        get() = tippingSelectionResult?.tipAmount?.let { amount + it } ?: amount

    /** What the PIN pad shows: the total, with the surcharge once the customer accepted it. */
    val pinEntryDisplayAmount: Amount
        get() = surchargeAmount
            ?.takeIf { surchargeConsentResult == SurchargeConsentResult.ACCEPTED }
            ?.let { amountTotal + it }
            ?: amountTotal
}
