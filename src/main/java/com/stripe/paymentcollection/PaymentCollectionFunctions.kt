package com.stripe.paymentcollection

import com.stripe.currency.Amount
import com.stripe.hardware.ReaderConfiguration
import com.stripe.hardware.ReaderInterface
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.PinEntryAccessibilityData
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.PaymentMethodType
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1

/**
 * The reader set-up for one read. A setup intent never reads a swipe, since a swipe can't be
 * saved for later; isReadMSR adds the magstripe, and so does a failed chip read, which falls back
 * to swiping.
 */
@Suppress("LongParameterList")
fun generateConfigureReaderEvent(
    readerInterfaces: Set<ReaderInterface>,
    amount: Amount,
    transactionType: TransactionType,
    emvTransactionType: EmvTransactionType,
    isSetupIntent: Boolean,
    isReadMSR: Boolean,
    deviceType: DeviceType,
    contactlessReaderVersion: String?,
    contactErrors: List<RecoverableError>,
    shouldDisablePulseOnReadyForPayment: Boolean,
    applicationSelectionType: ReaderConfiguration.ApplicationSelectionType,
): ReaderConfiguration {
    val interfaces = readerInterfaces.toMutableSet()
    if (isReadMSR || contactErrors.isNotEmpty()) interfaces += ReaderInterface.MAGSTRIPE
    if (isSetupIntent) interfaces -= ReaderInterface.MAGSTRIPE
    return ReaderConfiguration(
        readerInterfaces = interfaces,
        amount = amount,
        transactionType = transactionType,
        emvTransactionType = emvTransactionType,
        isSetupIntent = isSetupIntent,
        deviceType = deviceType,
        contactlessReaderVersion = contactlessReaderVersion,
        contactErrors = contactErrors,
        shouldDisablePulseOnReadyForPayment = shouldDisablePulseOnReadyForPayment,
        applicationSelectionType = applicationSelectionType,
    )
}

/**
 * What a screen reader says on the PIN pad: the digits entered, and what just changed (a digit
 * added or removed, or the PIN refused).
 */
fun getPinEntryAccessibilityData(
    data: PaymentCollectionData,
    old: PaymentCollectionData?,
): PinEntryAccessibilityData {
    val before = old?.pinAsterisks ?: 0
    val announcement = when {
        data.pinEntryStatus != old?.pinEntryStatus && data.pinEntryStatus == PinEntryStatus.IncorrectPin ->
            "Incorrect PIN"
        data.pinEntryStatus != old?.pinEntryStatus && data.pinEntryStatus == PinEntryStatus.WrongPinLength ->
            "Wrong PIN length"
        data.pinAsterisks > before -> "Digit entered"
        data.pinAsterisks < before -> "Digit removed"
        else -> null
    }
    return PinEntryAccessibilityData(digitsEntered = data.pinAsterisks, announcement = announcement)
}

/** True when none of the offered methods is read from a card. */
fun List<PaymentMethodType>.isOnlyNonCardPaymentMethodTypes(): Boolean =
    isNotEmpty() && all { it.isNonCardPaymentMethod() }

/**
 * The class's properties, or null where they can't be read (without kotlin-reflect at run time).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : Any> KClass<T>.getProperties(): List<KProperty1<T, *>>? =
    runCatching { members.filterIsInstance<KProperty1<T, *>>() }.getOrNull()
