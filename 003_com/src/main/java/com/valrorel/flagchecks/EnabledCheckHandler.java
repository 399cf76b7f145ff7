package com.valrorel.flagchecks;

import com.valrorel.chain.Chain;
import com.s.ec.TransactionContext;
import com.valrorel.core.TransactionStep;
import com.valrorel.flags.ProcessingFlags;

/**
 * Completes when enabled and otherwise branches, so this step never calls proceed.
 */
public final class EnabledCheckHandler implements TransactionStep {
    @Override
    public final void handle(Chain chain, Object context) {
        TransactionStep.Defaults.handle(this, chain, (TransactionContext) context);
    }

    @Override
    public final void execute(TransactionContext context) {
        Object[] logArgs = new Object[1];
        boolean enabled = ((ProcessingFlags) context.data()).enabled;
        logArgs[0] = enabled;
        if (enabled) {
            context.complete();
            return;
        }
        context.branch();
    }
}
