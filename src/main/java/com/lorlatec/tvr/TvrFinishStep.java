/*
 * Last step of the TVR step set, which neither proceeds nor fails the context but finishes the
 * transaction directly.
 */
package com.lorlatec.tvr;

import com.sdk.chain.Source;
import com.lorlatec.process.Outcome;
import com.lorlatec.process.OutcomeReporter;
import com.s.ec.TransactionContext;
import com.s.ec.ContextConsumer;
import com.s.emv.TransactionTlvs;

/**
 * Resets the TVR data and finishes the transaction with the terminated outcome.
 */
public final class TvrFinishStep implements ContextConsumer {
    @Override
    public final void dispatch(Source emitter, Object obj) {
        ContextConsumer.Dispatcher2.dispatch(this, emitter, (TransactionContext) obj);
    }
    
    @Override
    public final void accept(TransactionContext context) {
        ((TransactionTlvs) context.data()).config.reset();
        
        // The context itself is cast to OutcomeReporter, so it must implement that interface; the
        // config reset above happens before the outcome is reported.
        OutcomeReporter.DefaultImpls.finish(
                (OutcomeReporter) context,
                Outcome.TERMINATED,
                null,
                false,
                6);
    }
}
