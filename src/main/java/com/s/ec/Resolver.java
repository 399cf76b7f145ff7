/*
 * Turns a transaction context into a value of the context's data type.
 */
package com.s.ec;

public interface Resolver<Data> {
    Data resolve(final TransactionContext<Data> context);
}
