package com.s.scheme;

/**
 * The card schemes that the kernel tells apart: SchemeAids maps each to its AID, and the responders
 * look up the session's scheme among their message builders.
 */
public enum CardScheme {
    MASTERCARD,
    MAESTRO,
    US_MAESTRO
}
