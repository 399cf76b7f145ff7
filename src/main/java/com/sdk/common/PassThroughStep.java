/*
 * Hands the transaction context to the next step without reading or changing it, after dispatch
 * casts the chain's input to TransactionContext.
 */
package com.sdk.common;

import com.sdk.chain.Source;
import com.s.ec.ContextConsumer;
import com.s.ec.TransactionContext;

import org.jetbrains.annotations.NotNull;

public final class PassThroughStep implements ContextConsumer {

    @Override
    public final void dispatch(Source chain, Object input) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) input);
    }

    @Override
    public final void accept(@NotNull TransactionContext data) {
        data.next();
    }
}
