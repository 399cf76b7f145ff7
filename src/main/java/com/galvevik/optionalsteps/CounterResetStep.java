/*
 * Takes the context's resolved value as TlvCounters, resets both its same and diff counters, then
 * lets the transaction proceed.
 */
package com.galvevik.optionalsteps;

import com.galvevik.pipeline.CompositeStep;
import com.galvevik.tags.TlvCounters;
import com.s.ec.TransactionContext;
import com.galvevik.transaction.TransactionStep;

public final class CounterResetStep implements TransactionStep {
    @Override
    public final void execute(CompositeStep parent, Object context) {
        TransactionStep.DefaultImpls.execute(this, parent, (TransactionContext) context);
    }

    @Override
    public final void accept(TransactionContext context) {
        Object[] logged = new Object[2];
        // The value resolved for this step must be TlvCounters. Any other value throws
        // ClassCastException here, before either counter is reset.
        TlvCounters counters = (TlvCounters) context.getResolved();
        counters.sameCounter.reset();
        counters.diffCounter.reset();
        logged[0] = counters.sameCounter;
        logged[1] = counters.diffCounter;
        context.proceed();
    }
}
