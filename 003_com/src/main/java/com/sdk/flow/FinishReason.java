package com.sdk.flow;

/** Why a step ended the transaction early. */
public enum FinishReason {
    /** No directory entry of the card matched a combination that may run. */
    NO_CANDIDATES
}
