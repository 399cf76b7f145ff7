/*
 * Step whose accept adds a composite holding only a CounterCheckStep to the context. Its execute
 * narrows the context and delegates to the interface's default implementation.
 */
package com.galvevik.optionalflow;

import com.galvevik.checks.CounterCheckStep;
import com.galvevik.pipeline.CompositeStep;
import com.galvevik.pipeline.Step;
import com.galvevik.transaction.Composer;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionStep;

public final class OptionalDataFlow$CounterChecks implements TransactionStep {
    OptionalDataFlow$CounterChecks() {}

    @Override
    public final void execute(CompositeStep parent, Object context) {
        // The cast throws ClassCastException if the context is not a TransactionContext.
        TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        context.add(new Composer().then((Step) new CounterCheckStep()));
    }
}
