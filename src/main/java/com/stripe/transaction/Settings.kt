package com.stripe.transaction

import com.stripe.hardware.emv.EmvTransactionType

/** How the connected reader runs transactions: its EMV flow, and whether a collect may be canceled. */
data class Settings(
    val emvTransactionType: EmvTransactionType = EmvTransactionType.TRADITIONAL,
    val cancelable: Boolean = true,
)
