package com.valrorel.datachecks;

import com.valrorel.chain.Chain;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.valrorel.core.TransactionStep;

public final class BranchCheckHandler implements TransactionStep {
    @Override
    public final void handle(Chain chain, Object context) {
        TransactionStep.Defaults.handle(this, chain, (TransactionContext) context);
    }

    /**
     * Once branching is enabled this step always ends the check. It branches only when requested
     * and neither match holds, and completes in every other case.
     */
    @Override
    public final void execute(TransactionContext context) {
        Object[] logArgs = new Object[1];
        CheckResults results = (CheckResults) context.data();
        logArgs[0] = results.branchEnabled;
        if (results.branchEnabled) {
            (new Object[1])[0] = results.branchRequested;
            (new Object[1])[0] = results.primaryMatch;
            (new Object[1])[0] = results.secondaryMatch;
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
