/*
 * Picks one outcome from the CheckResults in the context. If branchEnabled is false, the context
 * proceeds. If it is true, the handler branches only when a branch was requested and matched
 * neither side; in every other case it completes. dispatch casts the context and passes this
 * handler to Dispatcher2.
 */
package com.valrorel.datachecks;

import com.sdk.chain.Source;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

public final class BranchCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        CheckResults results = (CheckResults) context.data();
        logArgs[0] = results.branchEnabled;
        if (results.branchEnabled) {
            (new Object[1])[0] = results.branchRequested;
            (new Object[1])[0] = results.primaryMatch;
            (new Object[1])[0] = results.secondaryMatch;
            // Example: requested with primaryMatch true gives complete, and requested with both
            // matches false gives branch.
            if (results.branchRequested && !results.primaryMatch && !results.secondaryMatch) {
                context.branch();
                return;
            }
            context.complete();
            return;
        }
        context.proceed();
    }
}
