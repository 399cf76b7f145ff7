/*
 * Turns one CheckResults flag into a chain decision: approve when accessories are available,
 * otherwise hand the transaction to the next step. dispatch only casts the untyped context before
 * passing it to the shared dispatcher.
 */
package com.valrorel.datachecks;

import com.sdk.chain.Source;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

/**
 * Approves when accessories are available. Otherwise it proceeds, and no other flag is consulted.
 */
public final class AccessoriesHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        // The cast requires the context data to be a CheckResults.
        boolean accessoriesAvailable = ((CheckResults) context.data()).accessoriesAvailable;
        logArgs[0] = accessoriesAvailable;
        if (accessoriesAvailable) {
            context.approve();
            return;
        }
        context.proceed();
    }
}
