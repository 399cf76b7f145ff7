/*
 * Decides on the ProcessingFlags enabled flag alone, completing the check when it is set and
 * branching when it is cleared. dispatch casts the untyped context to TransactionContext and
 * passes it to the shared dispatcher.
 */
package com.valrorel.flagchecks;

import com.sdk.chain.Source;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.valrorel.flags.ProcessingFlags;

/**
 * Completes when enabled and otherwise branches, so this step never calls proceed.
 */
public final class EnabledCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logArgs = new Object[1];
        boolean enabled = ((ProcessingFlags) context.data()).enabled;
        logArgs[0] = enabled;
        if (enabled) {
            context.complete();
            // The return keeps a completed check from also branching.
            return;
        }
        context.branch();
    }
}
