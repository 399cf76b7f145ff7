package com.stripe.hardware.status

/** Messages a reader asks to show while it reads a card. */
enum class ReaderDisplayMessage {
    INSERT_CARD,
    REMOVE_CARD,
    RETRY_CARD,
    TRY_ANOTHER_CARD,
}
