/*
 * Declares a single reset operation, which ScopeHolder.cancel calls to cancel its scope.
 */
package com.s.dp;

public interface Cancellable {
    void reset();
}
