package com.valrorel.datachecks;

import com.valrorel.chain.Chain;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.valrorel.core.TransactionStep;

/**
 * With completion enabled, completionReady takes precedence over approvalReady: with both set, the
 * step completes. If neither is set, or completion is disabled, it proceeds.
 */
public final class CompletionCheckHandler implements TransactionStep {
    @Override
    public final void handle(Chain chain, Object context) {
        TransactionStep.Defaults.handle(this, chain, (TransactionContext) context);
    }

    @Override
    public final void execute(TransactionContext context) {
        Object[] logArgs = new Object[1];
        CheckResults results = (CheckResults) context.data();
        logArgs[0] = results.completionEnabled;
        if (results.completionEnabled) {
            (new Object[1])[0] = results.completionReady;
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
