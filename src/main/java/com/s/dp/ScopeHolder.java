/*
 * Wraps one DefaultManagedScope and exposes it three ways: as a coroutine scope, as a dispatcher
 * provider and as the target of cancel.
 */
package com.s.dp;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    private final DefaultManagedScope defaultScope = new DefaultManagedScope();
    /**
     * All three views are casts of the same instance, so cancel resets the very object that
     * getScope and getDispatcher hand out.
     */
    private final CoroutineScope scope = (CoroutineScope) defaultScope;
    private final DispatcherProvider dispatcher = (DispatcherProvider) defaultScope;
    private Cancellable cancellable = (Cancellable) defaultScope;

    public final void cancel() {
        cancellable.reset();
    }

    public final DispatcherProvider getDispatcher() {
        return dispatcher;
    }

    public final CoroutineScope getScope() {
        return scope;
    }
}
