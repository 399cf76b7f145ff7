package com.sdk.flow;

/** Why a step ended the transaction early. */
public enum FinishReason {
    /** No directory entry of the card matched a combination that may run. */
    NO_CANDIDATES,
    /** A TLV that a kernel step read failed its check (TlvStep). */
    INVALID_DATA,
    /** The card's data break a rule (a locator of partial records, a tag read twice). */
    DATA_ERROR,
    /** The cardholder verification that the card and the terminal ask for can't be met. */
    CVM_NOT_SATISFIED
}
