package com.stripe.paymentcollection

import androidx.annotation.VisibleForTesting
import com.stripe.hardware.emv.TlvMap
import com.stripe.hardware.magstripe.MagStripeReadResult
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.hardware.paymentcollection.CardChoiceSelectionStatus
import com.stripe.hardware.paymentcollection.ContactCardSlotState
import com.stripe.hardware.paymentcollection.PinEntryStatus
import com.stripe.hardware.paymentcollection.resolveNextStatus

/**
 * Returns the already selected language, or else the first supported language
 * from the card's language preferences.
 *
 * @param tlv the TLV data holding the card's language preferences
 * @param getFirstSupportedLanguage picks the first supported language from a list of preferences
 * @return the selected language, or null if none is selected and there are no preferences
 */
@VisibleForTesting
internal fun PaymentCollectionData.determineSelectedLanguage(
    tlv: TlvMap,
    getFirstSupportedLanguage: (List<String>) -> String?
): String? {
    // An existing selection wins. An empty preference list is treated like a missing one, so the
    // picker is never called with an empty list.
    return selectedLanguage
        ?: tlv.languagePreferences
            ?.takeIf { it.isNotEmpty() }
            ?.let { getFirstSupportedLanguage(it) }
}

@VisibleForTesting
internal fun PaymentCollectionData.determineMagStripeReadResult(
    status: PinEntryStatus,
    epb: String?,
    epbKsn: String?
): MagStripeReadResult {
    // The PIN block and its KSN are attached only after PIN entry reached Entered or Success on a
    // successful magstripe read. Otherwise the stored result is returned unchanged.
    return if (status in setOf(PinEntryStatus.Entered, PinEntryStatus.Success) &&
        magStripeReadResult is MagStripeReadSuccess
    ) {
        (magStripeReadResult as MagStripeReadSuccess)
            .copy(epb = epb, epbKsn = epbKsn)
    } else {
        magStripeReadResult
    }
}

@VisibleForTesting
internal fun PaymentCollectionData.resolveCardChoiceStatus(
    status: CardChoiceSelectionStatus
): CardChoiceSelectionStatus {
    return resolveNextStatus(this.cardChoiceSelectionStatus, status)
}

@VisibleForTesting
internal fun PaymentCollectionData.hasSelectedApplication(): Boolean {
    // False only when both the index is null and the label is null or empty. Either one alone
    // counts as selected.
    return !(selectedApplicationIndex == null && applicationLabel.isNullOrEmpty())
}

@VisibleForTesting
@Suppress("NestedBlockDepth")
internal fun PaymentCollectionData.getAutoSelectApplicationIndex(): Int? {
    // indexOfFirst gives -1 when no application can be auto-selected, and that becomes null.
    return applicationList
        .indexOfFirst { it.canAutomaticallySelectApplication }
        .takeIf { it != -1 }
}

@Suppress("NestedBlockDepth")
@VisibleForTesting
internal fun PaymentCollectionData.shouldHandleUserPaymentConfirmation(
    supportApplicationReselection: Boolean
): Boolean {
    return hasSelectedApplication() &&
        applicationReselectionFromPinEntryEnabled && supportApplicationReselection
}

@VisibleForTesting
internal fun PaymentCollectionData.isContactTransaction() = cardSlotState != ContactCardSlotState.EMPTY
