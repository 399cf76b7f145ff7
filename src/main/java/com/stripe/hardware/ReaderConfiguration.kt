package com.stripe.hardware

import com.stripe.currency.Amount
import com.stripe.hardware.emv.EmvTransactionType
import com.stripe.hardware.paymentcollection.RecoverableError
import com.stripe.hardware.paymentcollection.TransactionType
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * How the reader is set up for one read: which interfaces are on, for what amount and kind of
 * transaction.
 */
data class ReaderConfiguration(
    val readerInterfaces: Set<ReaderInterface>,
    val amount: Amount,
    val transactionType: TransactionType,
    val emvTransactionType: EmvTransactionType,
    val isSetupIntent: Boolean,
    val deviceType: DeviceType,
    val contactlessReaderVersion: String?,
    val contactErrors: List<RecoverableError>,
    val shouldDisablePulseOnReadyForPayment: Boolean,
    val applicationSelectionType: ApplicationSelectionType,
) {
    /** AUTO lets the reader pick the card application; MANUAL asks the customer. */
    enum class ApplicationSelectionType {
        AUTO,
        MANUAL,
    }
}
