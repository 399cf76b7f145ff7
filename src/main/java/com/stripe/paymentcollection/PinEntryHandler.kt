/*
 * Drives the PIN_ENTRY stage of payment collection. Each data update is compared with the previous
 * snapshot, and the result is a state transition, a cancellation event or a refreshed user
 * interaction event. PIN status changes also open and close the stage's PIN entry log. The checks
 * run in a fixed order: first the status-specific branch, then online authorization, then decline
 * or termination or card removal, then card re-presentation, then payment confirmation, and
 * finally the UI refresh. An early return at any step skips every later step.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.TransactionResult
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus.Bypass
import com.stripe.hardware.paymentcollection.PinEntryStatus.Cancel
import com.stripe.hardware.paymentcollection.PinEntryStatus.CardError
import com.stripe.hardware.paymentcollection.PinEntryStatus.Entered
import com.stripe.hardware.paymentcollection.PinEntryStatus.GenericFailure
import com.stripe.hardware.paymentcollection.PinEntryStatus.IccRemoved
import com.stripe.hardware.paymentcollection.PinEntryStatus.IncorrectPin
import com.stripe.hardware.paymentcollection.PinEntryStatus.InsecureEnvironment
import com.stripe.hardware.paymentcollection.PinEntryStatus.NotRequested
import com.stripe.hardware.paymentcollection.PinEntryStatus.Requested
import com.stripe.hardware.paymentcollection.PinEntryStatus.ReselectApplication
import com.stripe.hardware.paymentcollection.PinEntryStatus.Success
import com.stripe.hardware.paymentcollection.PinEntryStatus.Timeout
import com.stripe.hardware.paymentcollection.PinEntryStatus.WrongPinLength
import com.stripe.hardware.paymentcollection.PinSound
import com.stripe.paymentcollection.PaymentCollectionState.CANCEL
import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.PAYMENT_CONFIRMATION
import com.stripe.paymentcollection.PaymentCollectionState.PREPARE_TO_COLLECT_AGAIN
import com.stripe.paymentcollection.PaymentCollectionState.PROCESSING
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.paymentcollection.metrics.PinEntryFailureReason
import com.stripe.paymentcollection.metrics.Result

internal class PinEntryHandler(
    timer: PaymentCollectionStateTimer,
    logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(
    state = PaymentCollectionState.PIN_ENTRY,
    timer = timer,
    logger = logger,
) {
    override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
        super.onEnter(current, from)
        // Replays the current data as an update with a null old snapshot. The non-null status then
        // always differs from old?.pinEntryStatus, so the status branch runs on entry.
        current?.let { onPaymentCollectionDataUpdate(current, null) }
    }

    override fun onPaymentCollectionDataUpdate(
        data: PaymentCollectionData,
        old: PaymentCollectionData?,
    ) {
        super.onPaymentCollectionDataUpdate(data, old)

        // Updates that change other fields but keep the same status, such as a new asterisk count,
        // skip the status branch and go straight to the later checks.
        val pinEntryStatusUpdate = data.pinEntryStatus != old?.pinEntryStatus
        // This is set only when the status has just become Requested. It limits the retry reason
        // shown to the user to that single update.
        var pinEntryRequested = false
        if (pinEntryStatusUpdate) {
            when (data.pinEntryStatus) {
                is Success -> {
                    // The correct-PIN sound has to be emitted here because the return below skips
                    // the final interaction event.
                    generateUserInteractionEvent(
                        amount = data.amount,
                        pinAsterisks = data.pinAsterisks,
                        selectedLanguage = data.selectedLanguage,
                        enableCustomerCancellation = data.enableCustomerCancellation,
                        accessibilityData = getPinEntryAccessibilityData(
                            data,
                            old,
                        ),
                        pinSound = PinSound.CORRECT,
                        applicationLabel = data.applicationLabel,
                        displayAmount = data.pinEntryDisplayAmount,
                    )
                    transitionTo(PROCESSING, "PIN verified.")
                    stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
                    return
                }
                is Requested -> {
                    // Requested opens the log and falls through, so the later checks still run and
                    // the UI event can carry the retry reason.
                    generateStartPinEntryEvent()
                    stageEventLogger.openPinEntryLog()
                    pinEntryRequested = true
                }
                ReselectApplication -> {
                    // If the card is not correctly inserted, the handler returns without any
                    // transition or event and stays in PIN_ENTRY.
                    if (data.cardSlotState == ContactCardSlotState.CARD_INSERTED_CORRECTLY) {
                        transitionTo(PROCESSING, "Application selection requested by user.")
                    }
                    return
                }
                Cancel -> {
                    stageEventLogger.closePinEntryLog(
                        Result.FAILURE, data,
                        PinEntryFailureReason.CUSTOMER_CANCELLED,
                    )
                    // If the device does not retry on cancel, a cancellation event is yielded. If
                    // it does retry, collection restarts, unless sposGirocardEnabled is set, in
                    // which case only the log is closed.
                    if (!data.deviceCapability.retryUponPinCancel) {
                        yieldEvent(HardwareTransactionCancelledEvent)
                    } else if (!data.sposGirocardEnabled) {
                        transitionTo(PREPARE_TO_COLLECT_AGAIN, "PIN entry canceled.")
                    }
                    return
                }
                // These aborts always close the log as a failure. They restart collection unless
                // sposGirocardEnabled is set.
                IccRemoved, Timeout, GenericFailure, InsecureEnvironment -> {
                    stageEventLogger.closePinEntryLog(Result.FAILURE, data)
                    if (!data.sposGirocardEnabled) {
                        transitionTo(PREPARE_TO_COLLECT_AGAIN, "PIN entry aborted.")
                    }
                    return
                }
                Bypass,
                WrongPinLength,
                IncorrectPin,
                CardError,
                -> {
                    // These close the log and fall through to the later checks. The retry reason
                    // stays null for them because only Requested sets pinEntryRequested.
                    stageEventLogger.closePinEntryLog(Result.FAILURE, data)
                }
                // Entered and NotRequested take no action here but still reach the checks below.
                Entered -> {}
                NotRequested -> {}
            }
        }

        // This check runs on every update, not only on status changes. Authorization data that
        // arrives while the status is still Requested does not end the stage.
        if (data.onlineAuthorizationData != null) {
            if (data.pinEntryStatus !is Requested) {
                transitionTo(PROCESSING, "PIN entered.")
                stageEventLogger.closePinEntryLog(Result.SUCCESS, data)
                return
            }
        }

        // A decline, a terminated hardware result or a removed card restarts collection. For
        // example, a Cancel status produces "PIN entry canceled. Prepare to collect again."
        if (data.isDeclined ||
            data.hardwareTransactionResult == TransactionResult.Result.TERMINATED ||
            data.isIccCardRemoved
        ) {
            val reason = when (data.pinEntryStatus) {
                Cancel -> "PIN entry canceled"
                Timeout -> "PIN entry aborted"
                else -> "Transaction declined (${data.pinEntryStatus})"
            }
            transitionTo(
                PREPARE_TO_COLLECT_AGAIN,
                "$reason. Prepare to collect again.",
            )
            return
        }

        // Special case: the PIN has been entered, but the card must be presented again.
        if (data.isWaitingForCard && old != null && !old.isWaitingForCard) {
            if (data.pinEntryStatus == Entered) {
                // Update data but don't trigger callback for payment collection
                updateDataWithoutCallback(data.copy(isWaitingForCard = true))
                transitionTo(COLLECTION, "Card must be presented again.")
                return
            }
        }
        // There is no return after this transition, so the interaction event below is still
        // generated.
        if (data.userPaymentConfirmationStatus is UserPaymentConfirmationStatus.Requested) {
            transitionTo(PAYMENT_CONFIRMATION, "Payment confirmation requested.")
        }
        // The retry reason is taken only on the update that just entered Requested. Later asterisk
        // updates send null.
        val pinEntryRetryReason = if (pinEntryRequested) {
            data.pinEntryRetryReason
        } else {
            null
        }
        // The sound follows the status. For example, IncorrectPin maps to INCORRECT and Entered
        // maps to NONE.
        generateUserInteractionEvent(
            amount = data.amount,
            pinAsterisks = data.pinAsterisks,
            selectedLanguage = data.selectedLanguage,
            pinEntryRetryReason = pinEntryRetryReason,
            enableCustomerCancellation = data.enableCustomerCancellation,
            accessibilityData = getPinEntryAccessibilityData(data, old),
            pinSound = data.pinEntryStatus.toPinSound(),
            applicationLabel = data.applicationLabel,
            displayAmount = data.pinEntryDisplayAmount,
        )
    }

    override fun onExit(to: PaymentCollectionState) {
        super.onExit(to)
        // Log PIN entry as cancelled by the merchant when payment collection is cancelled
        if (to == CANCEL) {
            // checkNotNull throws IllegalStateException if the handler holds no data when it exits
            // to CANCEL.
            stageEventLogger.closePinEntryLog(
                resultType = Result.FAILURE,
                data = checkNotNull(data),
                pinEntryFailureReason = PinEntryFailureReason.MERCHANT_CANCELLED,
            )
        }
    }
}
