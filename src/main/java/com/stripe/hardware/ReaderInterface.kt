package com.stripe.hardware

/** The ways a card can be read. */
enum class ReaderInterface {
    CONTACT,
    CONTACTLESS,
    MAGSTRIPE,
}
