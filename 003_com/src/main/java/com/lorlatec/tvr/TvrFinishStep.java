package com.lorlatec.tvr;

import com.lorlatec.chain.Emitter;
import com.lorlatec.process.Outcome;
import com.lorlatec.process.OutcomeReporter;
import com.s.ec.TransactionContext;
import com.lorlatec.process.TransactionStep;
import com.s.emv.TransactionTlvs;

/**
 * Resets the TVR data and finishes the transaction with the terminated outcome.
 */
public final class TvrFinishStep implements TransactionStep {
    @Override
    public final void process(Emitter emitter, Object obj) {
        // obj must be a TransactionContext, or the cast throws ClassCastException.
        TransactionStep.DefaultImpls.process(this, emitter, (TransactionContext) obj);
    }
    
    /**
     * The context data must be TransactionTlvs. The configuration is reset before the terminated
     * outcome is reported.
     */
    @Override
    public final void execute(TransactionContext context) {
        ((TransactionTlvs) context.data()).config.reset();
        
        OutcomeReporter.DefaultImpls.finish(
                (OutcomeReporter) context,
                Outcome.TERMINATED,
                null,
                false,
                6);
    }
}
