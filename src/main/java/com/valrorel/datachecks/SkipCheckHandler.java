/*
 * Completes the context when any one of skipRequested, skipForced or skipAllowed is set, and
 * proceeds only when all three are false.
 */
package com.valrorel.datachecks;

import com.sdk.chain.Source;
import com.valrorel.checkdata.CheckResults;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;

public final class SkipCheckHandler implements ContextConsumer {
    @Override
    public final void dispatch(Source chain, Object context) {
        ContextConsumer.Dispatcher2.dispatch(this, chain, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        CheckResults results = (CheckResults) context.data();
        // No enable flag gates this check, unlike the other data checks, so the skip flags are
        // read on every call.
        if (!results.skipRequested && !results.skipForced && !results.skipAllowed) {
            context.proceed();
            return;
        }
        context.complete();
    }
}
