package com.s.dp;

import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    /**
     * One object backs all three fields, so cancel reaches the same object that getScope returns.
     */
    private final DefaultManagedScope defaultScope = new DefaultManagedScope(null, null, null, 7, null);
    private final CoroutineScope scope = (CoroutineScope) defaultScope;
    private final DispatcherProvider dispatcher = (DispatcherProvider) defaultScope;
    private Cancellable cancellable = (Cancellable) defaultScope;

    public final void cancel() {
        cancellable.cancel();
    }

    public final DispatcherProvider getDispatcher() {
        return dispatcher;
    }

    public final CoroutineScope getScope() {
        return scope;
    }
}
