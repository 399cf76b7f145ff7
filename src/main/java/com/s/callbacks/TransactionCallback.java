package com.s.callbacks;

/**
 * The caller's transaction callback that api.Listeners groups with the card link and the other
 * listeners. No file calls a member of it yet: it is handed on as it is.
 */
public interface TransactionCallback {
}
