package com.valrorel.datachecks;

import com.valrorel.chain.Chain;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.valrorel.core.TransactionStep;

/**
 * Approves when accessories are available. Otherwise it proceeds, and no other flag is consulted.
 */
public final class AccessoriesHandler implements TransactionStep {
    @Override
    public final void handle(Chain chain, Object context) {
        TransactionStep.Defaults.handle(this, chain, (TransactionContext) context);
    }

    @Override
    public final void execute(TransactionContext context) {
        Object[] logArgs = new Object[1];
        boolean accessoriesAvailable = ((CheckResults) context.data()).accessoriesAvailable;
        logArgs[0] = accessoriesAvailable;
        if (accessoriesAvailable) {
            context.approve();
            return;
        }
        context.proceed();
    }
}
