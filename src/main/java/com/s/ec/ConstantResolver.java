/*
 * Resolver that ignores the transaction context and always returns the value fixed at
 * construction.
 */
package com.s.ec;

public final class ConstantResolver<Data> implements Resolver<Data> {
    private final Data value;

    public ConstantResolver(final Data value) {
        this.value = value;
    }

    @Override
    public final Data resolve(final TransactionContext<Data> context) {
        return value;
    }
}
