/*
 * Converts a ChargeAttempt result to and from TtpChargeAttemptChangedRequest, whose
 * TtpChargeAttempt holds one named field per kind of result. toProto picks the field from the
 * attempt's subtype. toChargeAttempt reads the fields back in a fixed order and rebuilds the
 * matching ChargeAttempt. Amounts travel as a value plus the currency constant's name, and every
 * enum travels as its name string, so enum constant names must stay the same on both sides or the
 * reverse lookups throw. Gift card charges and requests with no field set cannot be converted and
 * raise IllegalStateException.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.TtpChargeAttempt
import com.stripe.cots.aidlservice.TtpChargeAttemptChangedRequest
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.NonCardPaymentMethodCompletionMethod
import com.stripe.transaction.PaymentMethodCollectionType

/**
 * The when is an expression with no else branch, so adding a ChargeAttempt subtype will not
 * compile until a branch is added here. Each branch passes a single named argument to
 * TtpChargeAttempt, and toChargeAttempt relies on that to tell the cases apart.
 */
fun ChargeAttempt.toProto(): TtpChargeAttemptChangedRequest {
    val chargeAttempt = when (this) {
        is ChargeAttempt.CompletedAttempt.SuccessfulCharge -> {
            // Each Amount is split into two fields. For example, an amountCharged of value 1050
            // becomes amountChargedValue 1050 plus amountChargedCurrency set to the CurrencyCode
            // constant's name. When surcharge or requested is null, both of its halves are null.
            TtpChargeAttempt(
                successfulCharge = TtpChargeAttempt.SuccessfulCharge(
                    brand = brand,
                    lastFour = lastFour,
                    amountChargedValue = amountCharged.value,
                    amountChargedCurrency = amountCharged.currency.name,
                    amountSurchargeValue = amountSurcharge?.value,
                    amountSurchargeCurrency = amountSurcharge?.currency?.name,
                    amountRequestedValue = amountRequested?.value,
                    amountRequestedCurrency = amountRequested?.currency?.name,
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge -> {
            // paymentMethodType is sent as its enum name, but the reverse path lowercases it and
            // looks it up with PaymentMethodType.fromTypeName. The lowercased constant name must
            // therefore match a type name, or decoding fails.
            TtpChargeAttempt(
                successfulNonCardCharge = TtpChargeAttempt.SuccessfulNonCardCharge(
                    paymentMethodType = paymentMethodType.name,
                    amountChargedValue = amountCharged.value,
                    amountChargedCurrency = amountCharged.currency.name,
                    amountSurchargeValue = amountSurcharge?.value,
                    amountSurchargeCurrency = amountSurcharge?.currency?.name,
                    alreadyCompleted = alreadyCompleted,
                    completionMethod = completionMethod.name
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulGiftCardCharge -> {
            // This throws IllegalStateException, so callers must not pass gift card results
            // through this converter.
            error("Gift card charges are not supported by the TTP service.")
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulReusableCard -> {
            // Results that carry no data are sent as an empty message, and the presence of the
            // message alone marks the case.
            TtpChargeAttempt(
                successfulReusableCard = TtpChargeAttempt.SuccessfulReusableCard()
            )
        }

        is ChargeAttempt.CompletedAttempt.UnknownReusableCardResult -> {
            TtpChargeAttempt(
                unknownReusableCardResult = TtpChargeAttempt.UnknownReusableCardResult()
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulRefund -> {
            // Refunds carry only the refunded amount, with no surcharge or requested amount.
            TtpChargeAttempt(
                successfulRefund = TtpChargeAttempt.SuccessfulRefund(
                    brand = brand,
                    lastFour = lastFour,
                    amountRefundedValue = amountRefunded.value,
                    amountRefundedCurrency = amountRefunded.currency.name
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.UnknownChargeResult -> {
            TtpChargeAttempt(
                unknownChargeResult = TtpChargeAttempt.UnknownChargeResult()
            )
        }

        is ChargeAttempt.CompletedAttempt.UnknownRefundResult -> {
            TtpChargeAttempt(
                unknownRefundResult = TtpChargeAttempt.UnknownRefundResult()
            )
        }

        is ChargeAttempt.CompletedAttempt.DeclinedCharge -> {
            // completionMethod goes as its enum name and is restored with valueOf on the other
            // side.
            TtpChargeAttempt(
                declinedCharge = TtpChargeAttempt.DeclinedCharge(
                    declineCode = declineCode,
                    completionMethod = completionMethod.name
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.DeclinedRefund -> {
            TtpChargeAttempt(
                declinedRefund = TtpChargeAttempt.DeclinedRefund(declineCode = declineCode)
            )
        }

        is ChargeAttempt.CompletedAttempt.AlreadyRefunded -> {
            TtpChargeAttempt(
                alreadyRefunded = TtpChargeAttempt.AlreadyRefunded()
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> {
            TtpChargeAttempt(
                successfulSetupIntent = TtpChargeAttempt.SuccessfulSetupIntent()
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulCollectedData -> {
            TtpChargeAttempt(
                successfulCollectedData = TtpChargeAttempt.SuccessfulCollectedData()
            )
        }

        is ChargeAttempt.CompletedAttempt.InvalidCollectedData -> {
            // Only the passthrough type's enum name is kept, and it is rebuilt with
            // PassthroughType.valueOf.
            TtpChargeAttempt(
                invalidCollectedData = TtpChargeAttempt.InvalidCollectedData(
                    passthroughType = type.name
                )
            )
        }

        is ChargeAttempt.IncompleteAttempt -> {
            // reason is passed positionally and read back as incompleteReason in toChargeAttempt.
            TtpChargeAttempt(
                incompleteAttempt = TtpChargeAttempt.IncompleteAttempt(reason)
            )
        }

        is ChargeAttempt.PendingNextActionAttempt -> {
            TtpChargeAttempt(
                pendingNextActionAttempt = TtpChargeAttempt.PendingNextActionAttempt()
            )
        }

        is ChargeAttempt.ExtendedAttempt -> {
            // The requirement is sent as its enum name and parsed with Requirement.valueOf on the
            // way back.
            TtpChargeAttempt(
                extendedAttempt = TtpChargeAttempt.ExtendedAttempt(
                    extendedId = id,
                    extendedRequirement = requirement.name
                )
            )
        }
    }
    return TtpChargeAttemptChangedRequest(chargeAttempt)
}

/**
 * requireNotNull throws IllegalArgumentException when the request carries no TtpChargeAttempt.
 * Every enum lookup below throws on an unknown name, so a malformed message raises an exception
 * and never produces a partial result.
 */
fun TtpChargeAttemptChangedRequest.toChargeAttempt(): ChargeAttempt {
    val chargeAttempt = requireNotNull(chargeAttempt) { "ChargeAttempt is required" }
    // The branches are tested top to bottom, and the first non-null field wins. If a message had
    // several fields set, the later ones would be ignored.
    return when {
        chargeAttempt.successfulCharge != null -> {
            // The field is copied into a local after the null check, so the reads that follow use
            // one non-null reference.
            val successfulCharge = chargeAttempt.successfulCharge!!
            ChargeAttempt.CompletedAttempt.SuccessfulCharge(
                brand = successfulCharge.brand,
                lastFour = successfulCharge.lastFour,
                amountCharged = Amount(
                    value = successfulCharge.amountChargedValue,
                    currency = CurrencyCode.valueOf(successfulCharge.amountChargedCurrency)
                ),
                // Only present when both the value and the currency are set
                amountSurcharge = successfulCharge.amountSurchargeValue?.let { value ->
                    successfulCharge.amountSurchargeCurrency?.let {
                        // CurrencyCode.valueOf throws IllegalArgumentException for a name with no
                        // matching constant. If a value arrives without a currency, the surcharge
                        // becomes null and the value is dropped.
                        Amount(
                            value = value,
                            currency = CurrencyCode.valueOf(it)
                        )
                    }
                },
                amountRequested = successfulCharge.amountRequestedValue?.let { value ->
                    successfulCharge.amountRequestedCurrency?.let {
                        // This follows the same rule as the surcharge: the requested amount exists
                        // only when both its value and its currency are present.
                        Amount(
                            value = value,
                            currency = CurrencyCode.valueOf(it)
                        )
                    }
                }
            )
        }

        chargeAttempt.successfulNonCardCharge != null -> {
            val successfulNonCardCharge = chargeAttempt.successfulNonCardCharge!!
            // For example, a paymentMethodType of "INTERAC_PRESENT" is looked up as
            // "interac_present". fromTypeName returning null is turned into an
            // IllegalStateException by the error call below.
            ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge(
                paymentMethodType = PaymentMethodType.fromTypeName(
                    successfulNonCardCharge.paymentMethodType.lowercase()
                )
                    ?: error("paymentMethodType is invalid for SuccessfulNonCardCharge"),
                amountCharged = Amount(
                    value = successfulNonCardCharge.amountChargedValue,
                    currency = CurrencyCode.valueOf(
                        successfulNonCardCharge.amountChargedCurrency
                    )
                ),
                amountSurcharge = successfulNonCardCharge.amountSurchargeValue?.let { value ->
                    successfulNonCardCharge.amountSurchargeCurrency?.let {
                        Amount(
                            value = value,
                            currency = CurrencyCode.valueOf(it)
                        )
                    }
                },
                alreadyCompleted = successfulNonCardCharge.alreadyCompleted
            ).apply {
                // completionMethod is assigned after construction inside apply, not passed to the
                // constructor. valueOf throws if the name has no matching
                // NonCardPaymentMethodCompletionMethod constant.
                completionMethod = NonCardPaymentMethodCompletionMethod.valueOf(
                    successfulNonCardCharge.completionMethod
                )
            }
        }

        chargeAttempt.successfulReusableCard != null -> {
            // Data-less cases map back to the same ChargeAttempt object each time, because these
            // are referenced as objects rather than constructed.
            ChargeAttempt.CompletedAttempt.SuccessfulReusableCard
        }

        chargeAttempt.unknownReusableCardResult != null -> {
            ChargeAttempt.CompletedAttempt.UnknownReusableCardResult
        }

        chargeAttempt.successfulRefund != null -> {
            val successfulRefund = chargeAttempt.successfulRefund!!
            // The brand and lastFour strings are copied through unchanged, and only the refunded
            // amount is rebuilt from its two parts.
            ChargeAttempt.CompletedAttempt.SuccessfulRefund(
                brand = successfulRefund.brand,
                lastFour = successfulRefund.lastFour,
                amountRefunded = Amount(
                    value = successfulRefund.amountRefundedValue,
                    currency = CurrencyCode.valueOf(successfulRefund.amountRefundedCurrency)
                )
            )
        }

        chargeAttempt.unknownChargeResult != null -> {
            ChargeAttempt.CompletedAttempt.UnknownChargeResult
        }

        chargeAttempt.unknownRefundResult != null -> {
            ChargeAttempt.CompletedAttempt.UnknownRefundResult
        }

        chargeAttempt.declinedCharge != null -> {
            val declinedCharge = chargeAttempt.declinedCharge!!
            ChargeAttempt.CompletedAttempt.DeclinedCharge(
                declineCode = declinedCharge.declineCode
            ).apply {
                // As with non-card charges, the completion method is set on the built object, and
                // an unknown name throws.
                completionMethod = NonCardPaymentMethodCompletionMethod.valueOf(
                    declinedCharge.completionMethod
                )
            }
        }

        chargeAttempt.declinedRefund != null -> {
            val declinedRefund = chargeAttempt.declinedRefund!!
            // The decline code is passed through unchanged, with no lookup or validation.
            ChargeAttempt.CompletedAttempt.DeclinedRefund(
                declineCode = declinedRefund.declineCode
            )
        }

        chargeAttempt.alreadyRefunded != null -> {
            ChargeAttempt.CompletedAttempt.AlreadyRefunded
        }

        chargeAttempt.successfulSetupIntent != null -> {
            ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent
        }

        chargeAttempt.successfulCollectedData != null -> {
            ChargeAttempt.CompletedAttempt.SuccessfulCollectedData
        }

        chargeAttempt.invalidCollectedData != null -> {
            val invalidCollectedData = chargeAttempt.invalidCollectedData!!
            // An unknown passthrough type name makes valueOf throw IllegalArgumentException.
            ChargeAttempt.CompletedAttempt.InvalidCollectedData(
                type = PaymentMethodCollectionType.Passthrough.PassthroughType.valueOf(
                    invalidCollectedData.passthroughType
                )
            )
        }

        chargeAttempt.incompleteAttempt != null -> {
            val incompleteAttempt = chargeAttempt.incompleteAttempt!!
            // The incomplete reason is passed through as it arrived.
            ChargeAttempt.IncompleteAttempt(reason = incompleteAttempt.incompleteReason)
        }

        chargeAttempt.pendingNextActionAttempt != null -> {
            ChargeAttempt.PendingNextActionAttempt
        }

        chargeAttempt.extendedAttempt != null -> {
            val extendedAttempt = chargeAttempt.extendedAttempt!!
            // Both the extended id and the requirement come back. The requirement must match a
            // Requirement constant name exactly, and case matters.
            ChargeAttempt.ExtendedAttempt(
                id = extendedAttempt.extendedId,
                requirement = ChargeAttempt.ExtendedAttempt.Requirement.valueOf(
                    extendedAttempt.extendedRequirement
                )
            )
        }

        else -> {
            // This is reached when the TtpChargeAttempt exists but none of its fields is set, for
            // example an empty message. It raises IllegalStateException.
            error("ChargeAttempt oneof is not set")
        }
    }
}
