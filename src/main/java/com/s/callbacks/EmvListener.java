package com.s.callbacks;

/**
 * The caller's EMV event listener, grouped by api.Listeners and given to ApiMediator's EMV event
 * component. No file calls a member of it yet: it is handed on as it is.
 */
public interface EmvListener {
}
