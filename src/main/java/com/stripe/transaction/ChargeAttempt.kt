package com.stripe.transaction

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * How an attempt to charge (or refund, or save) a payment method turned out.
 */
sealed class ChargeAttempt {
    sealed class CompletedAttempt : ChargeAttempt() {
        data class SuccessfulCharge(
            val brand: String?,
            val lastFour: String?,
            val amountCharged: Amount,
            val amountSurcharge: Amount? = null,
            val amountRequested: Amount? = null,
        ) : CompletedAttempt()

        data class SuccessfulNonCardCharge(
            val paymentMethodType: PaymentMethodType,
            val amountCharged: Amount,
            val amountSurcharge: Amount? = null,
            val alreadyCompleted: Boolean = false,
        ) : CompletedAttempt() {
            var completionMethod: NonCardPaymentMethodCompletionMethod = NonCardPaymentMethodCompletionMethod.POLLING
        }

        data class SuccessfulGiftCardCharge(
            val amountCharged: Amount,
            val remainingBalance: Amount?,
        ) : CompletedAttempt()

        data class SuccessfulRefund(
            val brand: String?,
            val lastFour: String?,
            val amountRefunded: Amount,
        ) : CompletedAttempt()

        data object SuccessfulReusableCard : CompletedAttempt()
        data object UnknownReusableCardResult : CompletedAttempt()
        data object UnknownChargeResult : CompletedAttempt()
        data object UnknownRefundResult : CompletedAttempt()
        data object AlreadyRefunded : CompletedAttempt()
        data object SuccessfulSetupIntent : CompletedAttempt()
        data object SuccessfulCollectedData : CompletedAttempt()

        /** Declined by the issuer with declineCode, or ended by the SDK for reason. */
        data class DeclinedCharge(
            val declineCode: String? = null,
            val reason: String? = null,
        ) : CompletedAttempt() {
            var completionMethod: NonCardPaymentMethodCompletionMethod = NonCardPaymentMethodCompletionMethod.POLLING
        }

        data class DeclinedRefund(val declineCode: String?) : CompletedAttempt()

        data class InvalidCollectedData(
            val type: PaymentMethodCollectionType.Passthrough.PassthroughType,
        ) : CompletedAttempt()
    }

    /** The attempt stopped before a result, for the given reason. */
    data class IncompleteAttempt(val reason: String) : CompletedAttempt()

    /** The payment goes on elsewhere (the requirement says how) under this id. */
    data class ExtendedAttempt(val id: String, val requirement: Requirement) : ChargeAttempt() {
        enum class Requirement {
            ONLINE_PIN,
            SIGNATURE,
        }
    }

    /** The payment waits for the customer to finish a next action (a QR code, say). */
    data object PendingNextActionAttempt : ChargeAttempt()
}

/** How a non-card payment was seen to finish. */
enum class NonCardPaymentMethodCompletionMethod {
    POLLING,
    WEBHOOK,
}
