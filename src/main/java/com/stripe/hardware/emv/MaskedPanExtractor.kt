package com.stripe.hardware.emv

/** Reads the masked card number that a reader reports. */
interface MaskedPanExtractor

/** The reader's own masking, taken as it comes. */
class DefaultMaskedPanExtractor : MaskedPanExtractor
