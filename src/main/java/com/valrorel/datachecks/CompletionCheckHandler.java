/*
 * Picks one outcome when completionEnabled is set: complete if completionReady, else approve if
 * approvalReady, else proceed. A disabled check always proceeds, and each accept makes exactly one
 * context call.
 */
package com.valrorel.datachecks;

import com.sdk.chain.Source;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

public final class CompletionCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        CheckResults results = (CheckResults) context.data();
        logArgs[0] = results.completionEnabled;
        if (results.completionEnabled) {
            (new Object[1])[0] = results.completionReady;
            // completionReady is tested before approvalReady, so a context with both set completes
            // and never approves.
            if (results.completionReady) {
                context.complete();
                return;
            }
            (new Object[1])[0] = results.approvalReady;
            if (results.approvalReady) {
                context.approve();
                return;
            }
            context.proceed();
            return;
        }
        context.proceed();
    }
}
