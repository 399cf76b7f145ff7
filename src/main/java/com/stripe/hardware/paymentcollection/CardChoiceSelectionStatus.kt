package com.stripe.hardware.paymentcollection

/**
 * Choice of network on a co-badged card. The steps are in order, and a status never moves back.
 */
enum class CardChoiceSelectionStatus {
    NOT_REQUIRED,
    REQUESTED,
    SELECTED,
}

/** The later of the two statuses: an update that would step back is ignored. */
fun resolveNextStatus(
    current: CardChoiceSelectionStatus,
    next: CardChoiceSelectionStatus,
): CardChoiceSelectionStatus = if (next.ordinal >= current.ordinal) next else current
