/*
 * Guards CVM processing on the processing data. When its field a is null the context fails.
 * Otherwise it runs a two-step sub-chain, CvmRequirementStep then CvmSelectionStep, against the
 * state resolved by the TransactionStateResolver this step holds.
 */
package com.gardatia.cvmprocessing;

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.gardatia.cvmcheck.CvmRequirementStep;
import com.gardatia.cvmselection.CvmSelectionStep;
import com.gardatia.flow.Failable;
import com.s.ec.Resolver;
import com.s.ec.ContextConsumer;
import com.sdk.chain.Source;
import com.s.ec.ContextSource;
import com.s.ec.TransactionContext;
import com.galvevik.state.TransactionState;
import com.gardatia.state.TransactionStateResolver;

/**
 * Fails when the processing data lacks its value, otherwise runs the CVM requirement and selection steps.
 */
public final class CvmProcessingStep implements ContextConsumer {

    private final Resolver<TransactionState> resolver;

    @Override
    public final void dispatch(Source s, Object s2) {
        ContextConsumer.Dispatcher2.dispatch(this, s, (TransactionContext) s2);
    }

    /**
     * Instantiates a new CvmProcessingStep.
     */
    public CvmProcessingStep() {
        // The resolver is built once per step instance and reused on every accept call.
        resolver = (Resolver) new TransactionStateResolver();
    }

    @Override // com.s.ec.ContextConsumer
    public final void accept(TransactionContext s) {
        ProcessingData processingData = s.getProcessingData();
        if (processingData.a == null) {
            // The return that follows keeps the sub-chain from being built, so neither CVM step
            // runs once the context has failed.
            Failable.DefaultImpls.fail((Failable) s, 0, null, false, 7);
            return;
        }

        // Attach order is run order: the requirement check comes first, and selection comes after
        // it.
        ContextSource isoToEmvChain = new ContextSource<>()
                .attach(new CvmRequirementStep())
                .attach(new CvmSelectionStep());

        s.run(resolver, isoToEmvChain);
    }
}
