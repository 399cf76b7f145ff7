package com.sdk.flow;

/** Why a step ended the transaction early. */
public enum FinishReason {
    /** No directory entry of the card matched a combination that may run. */
    NO_CANDIDATES,

    /** The cardholder verification that the card and the terminal ask for can't be met. */
    CVM_NOT_SATISFIED
}
