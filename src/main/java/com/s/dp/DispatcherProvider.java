/*
 * Supplies a coroutine dispatcher through ioDispatcher; ScopeHolder hands out an implementation
 * through getDispatcher.
 */
package com.s.dp;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher ioDispatcher();
}
