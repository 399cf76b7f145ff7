/*
 * Raw resolver that returns the transaction context itself as its resolved value.
 */
package com.s.ec;

public final class PassThroughResolver implements Resolver {
    @Override
    public final Object resolve(final TransactionContext context) {
        return context;
    }
}
