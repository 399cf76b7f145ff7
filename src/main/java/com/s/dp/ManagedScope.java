/*
 * Combines reset, dispatcher lookup and coroutine scope into one type that adds no members of its
 * own.
 */
package com.s.dp;

import kotlinx.coroutines.CoroutineScope;

public interface ManagedScope extends Cancellable, DispatcherProvider, CoroutineScope {
}
